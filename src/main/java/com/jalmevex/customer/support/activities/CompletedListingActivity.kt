/*
 * Activity that loads and shows a searchable list of work orders of the type named in the
 * launching intent. onCreate wires repository, factory and view model, reads the employee id from
 * shared preferences, registers an observer on the view model's result, then requests the list.
 * The observer builds the adapter on success and hides the loader on every emission. Search text
 * goes to the adapter's filter once an adapter exists, and tapping an item opens the detail
 * activity with that work order.
 */
package com.jalmevex.customer.support.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.SearchView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalmevex.customer.support.adapters.WorkOrdersListAdapter
import com.jalmevex.customer.support.databinding.ActivityListingBinding
import com.jalmevex.customer.support.networkmodule.NetworkModule
import com.jalmevex.customer.support.repos.WorkOrdersListRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager
import com.jalmevex.customer.support.veiwmodel.WorkOrdersListFactory
import com.jalmevex.customer.support.veiwmodel.WorkOrdersListViewModel

class CompletedListingActivity : AppCompatActivity() {
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate.
     */
    private val binding by lazy { ActivityListingBinding.inflate(layoutInflater) }
    private lateinit var sharedPreferencesManager: SharedPreferenceManager
    private lateinit var repository: WorkOrdersListRepository
    private lateinit var factory: WorkOrdersListFactory
    private lateinit var viewModel: WorkOrdersListViewModel
    private lateinit var adapter: WorkOrdersListAdapter
    /**
     * Filled from the stored user data in onCreate before the list request that uses it.
     */
    private var userId = 0
    private var workOrderType: String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        setContentView(binding.root)
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)

        // Receive the passed value in the Activity
        workOrderType = intent.getStringExtra("workOrderType").toString()


        binding.searchView.clearFocus()
        // Set custom hint text
        binding.searchView.queryHint = "Search Work Orders"

        sharedPreferencesManager = SharedPreferenceManager(this)


        showLoading()
        hideKeyboard()
        val apiService = NetworkModule.provideApiService()
        repository = WorkOrdersListRepository(apiService)
        factory = WorkOrdersListFactory(repository, sharedPreferencesManager)
        // Scoped to this activity, so the same view model instance survives configuration changes.
        viewModel = ViewModelProvider(this, factory).get(WorkOrdersListViewModel::class.java)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // If no user data or no emp_id is stored, the !! throws and onCreate stops here.
        userId = sharedPreferencesManager.getUserData()?.emp_id?.toInt()!!

        binding.searchView.setOnClickListener { showKeyboard(it) }

        // Observe API response
        viewModel.workOrders.observe(this) { result ->
            result.onSuccess { response ->
                val workOrders = response.workOrdersList
                // On a null or empty list no adapter is created, so later search text has nothing
                // to filter.
                if (!workOrders.isNullOrEmpty()) {
                    // The lambda runs once per tapped row and receives that row's work order.
                    adapter = WorkOrdersListAdapter(workOrders) { workOrder ->

                        Log.d("AssignWorkOrderListActivity", "Assign Work Order List: $response")
                        val intent =
                            Intent(this@CompletedListingActivity, DetailOfAllWorkOrdersActivity::class.java)
                        intent.putExtra("WorkOrderDetail", workOrder)
                        startActivity(intent)
                    }
                    binding.recyclerView.adapter = adapter
                } else {
                    Toast.makeText(this, "No work orders found", Toast.LENGTH_SHORT).show()
                }
            }

            // A Result is either success or failure, so at most one of this branch and onSuccess
            // acts per emission.
            result.exceptionOrNull()?.let {
                Toast.makeText(this, "Failed to load data", Toast.LENGTH_SHORT).show()
            }


            // Runs for success, empty and failure alike, undoing showLoading from earlier in
            // onCreate.
            hideLoading()
        }

        // Fetch Work Orders
        viewModel.loadWorkOrdersList(userId,4,1,workOrderType)

        // SearchView listener for filtering
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false leaves submit to SearchView's default handling; filtering
                // already happens on each text change.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // The adapter only exists once work orders have been loaded
                if (::adapter.isInitialized) {
                    adapter.filter(newText.orEmpty()) // Pass user input to adapter
                }
                // Returning true marks the change as handled, even before the adapter exists.
                return true
            }
        })


        binding.searchView.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                showKeyboard(v)
            }
        }

        // Posted with a 100 ms delay so it runs after onCreate returns, clearing focus the search
        // view may take and closing any keyboard that opened.
        binding.searchView.postDelayed({
            binding.searchView.clearFocus() // Deactivate SearchView
            imm.hideSoftInputFromWindow(binding.searchView.windowToken, 0) // Hide keyboard if open
        }, 100)


    }

    /**
     * Uses the window's decor view token, so it works whichever view holds focus.
     */
    private fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    // Show keyboard when SearchView is clicked or focused
    private fun showKeyboard(view: View) {
        // requestFocus returns false when the view cannot take focus, and then no keyboard is
        // requested.
        if (view.requestFocus()) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Shows the loader and overlay together; hideLoading reverses all three changes and is called
     * from the observer.
     */
    private fun showLoading() {
        binding.loaderView.visibility = View.VISIBLE
        binding.overlayView.visibility = View.VISIBLE
        binding.root.isEnabled = false // Disable touch events
    }

    private fun hideLoading() {
        binding.loaderView.visibility = View.GONE
        binding.overlayView.visibility = View.GONE
        binding.root.isEnabled = true // Re-enable touch events
    }



}
