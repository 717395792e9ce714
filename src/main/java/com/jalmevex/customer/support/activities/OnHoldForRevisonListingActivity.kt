/*
 * Lists the signed-in employee's work orders with a search box and opens the detail screen for a
 * tapped entry. In onCreate the view model is created through a factory holding the repository and
 * preference manager, and the employee ID comes from stored user data. The observer is registered
 * before the load call, which passes the employee ID, the fixed values 8 and 1, and the intent's
 * workOrderType text. showLoading covers the screen before the request and hideLoading removes it
 * once the observer handles a result. Text typed into the search box is forwarded to the adapter
 * only after a non-empty list has created it.
 */
package com.jalmevex.customer.support.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.SearchView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalmevex.customer.support.adapters.WorkOrdersListAdapter
import com.jalmevex.customer.support.databinding.ActivityListingBinding
import com.jalmevex.customer.support.networkmodule.NetworkModule
import com.jalmevex.customer.support.repos.WorkOrdersListRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager
import com.jalmevex.customer.support.veiwmodel.WorkOrdersListFactory
import com.jalmevex.customer.support.veiwmodel.WorkOrdersListViewModel

class OnHoldForRevisonListingActivity: AppCompatActivity() {
    private lateinit var adapter: WorkOrdersListAdapter
    private lateinit var repository: WorkOrdersListRepository
    private lateinit var viewModel: WorkOrdersListViewModel
    private lateinit var factory: WorkOrdersListFactory
    private lateinit var sharedPreferencesManager: SharedPreferenceManager
    private var workOrderType = ""
    /**
     * Replaced in onCreate by the stored employee ID before the load request is made.
     */
    private var userId = 0

    /**
     * The binding is inflated on first access, which happens at setContentView.
     */
    private val binding: ActivityListingBinding by lazy {
        ActivityListingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        setContentView(binding.root)

        // When the extra is absent, toString() produces the literal text "null", which is what the
        // load request then receives.
        workOrderType = intent.getStringExtra("workOrderType").toString()

        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)


        // Clear focus from SearchView to avoid keyboard showing at startup
        binding.searchView.clearFocus()
        binding.searchView.queryHint = "Search Work Orders"

        // Initialize SharedPreferenceManager
        sharedPreferencesManager = SharedPreferenceManager(this)

        // Show loader
        showLoading()

        // Hide keyboard at app start
        hideKeyboard()

        // Initialize ViewModel with repository and factory
        val apiService = NetworkModule.provideApiService()
        repository = WorkOrdersListRepository(apiService)
        factory = WorkOrdersListFactory(repository, sharedPreferencesManager)
        // The same view model instance is returned after a rotation, so the factory is used only
        // on first creation.
        viewModel = ViewModelProvider(this, factory).get(WorkOrdersListViewModel::class.java)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // Get the employee ID from SharedPreferences
        val userData = sharedPreferencesManager.getUserData()
        // Requires user data with an employee ID saved earlier; the value is turned into an Int
        // for the load call.
        userId = userData?.emp_id?.toInt()!!

        binding.searchView.setOnClickListener { showKeyboard(it) }

        // Observe the LiveData
        viewModel.workOrders.observe(this, Observer { result ->
            result.onSuccess { response ->
                val workOrdersList = response.workOrdersList

                if (!workOrdersList.isNullOrEmpty()) {
                    // A new adapter is built on every non-empty result, replacing the previous one
                    // that search filtered.
                    adapter = WorkOrdersListAdapter(workOrdersList) { workOrder ->

                        Log.d("AssignWorkOrderListActivity", "Assign Work Order List: $response")

                        val intent = Intent(this, DetailOfAllWorkOrdersActivity::class.java)
                        intent.putExtra("WorkOrderDetail", workOrder)
                        startActivity(intent)

                    }
                    // Attaching the adapter is what makes the list appear; the layout manager was
                    // set earlier in onCreate.
                    binding.recyclerView.adapter = adapter
                } else {
                    // With no items, the adapter stays unset on a first load, and the search
                    // listener skips filtering.
                    Toast.makeText(this, "No work orders found", Toast.LENGTH_SHORT).show()
                }
            }

            result.onFailure {
                Toast.makeText(this, "Failed to load data", Toast.LENGTH_SHORT).show()
            }
            // Called after both result handlers, so the overlay always clears once any result is
            // delivered.
            hideLoading()
        })




        // Call API to get work orders list
        viewModel.loadWorkOrdersList(userId, 8,  1, workOrderType)

        // SearchView query listener
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false lets the SearchView run its default submit behaviour.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // The adapter exists only once a non-empty list has loaded
                if (::adapter.isInitialized) {
                    // Null text becomes an empty string before reaching the adapter's filter.
                    adapter.filter(newText ?: "")
                }
                return true
            }
        })

        // Brings up the keyboard on any gain of focus, including focus moved by keyboard
        // navigation.
        binding.searchView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                showKeyboard(view)
            }
        }

        // Clear focus again to hide the keyboard after views are initialized
        binding.searchView.postDelayed({
            // Delayed by 100 ms so it runs after setup, dropping focus from the search box and
            // hiding the keyboard again.
            binding.searchView.clearFocus()
            inputMethodManager.hideSoftInputFromWindow(binding.searchView.windowToken, 0)
        }, 100)
    }

    // Method to hide keyboard at app start
    private fun hideKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The decor view's token covers the whole window, so any open keyboard is hidden.
        inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    private fun showKeyboard(view: View) {
        // Only a view that accepts focus gets the keyboard, shown as an implicit request.
        if (view.requestFocus()) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    // Show loader, overlay, and disable screen interactions
    private fun showLoading() {
        binding.loaderView.visibility = View.VISIBLE
        binding.overlayView.visibility = View.VISIBLE
        binding.root.isEnabled = false // Disable interactions
    }

    // Hide loader, overlay, and enable screen interactions
    private fun hideLoading() {
        binding.loaderView.visibility = View.GONE
        binding.overlayView.visibility = View.GONE
        binding.root.isEnabled = true // Enable interactions again
    }
}
