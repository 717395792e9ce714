/*
 * Shows a searchable list of work orders for the signed-in employee, with a loading overlay while
 * the request runs. onCreate builds the repository, factory and ViewModel, reads the employee id
 * from shared preferences and the type from the launching intent, registers an observer on the
 * ViewModel's workOrders result, and then starts the load. The observer builds the adapter only
 * when the list is non-empty, and the search listener filters through that adapter, so filtering
 * does nothing until a list has arrived. Tapping a row opens DetailOfAllWorkOrdersActivity with
 * the chosen order.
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
import com.jalmevex.customer.support.apiservices.ApiService
import com.jalmevex.customer.support.databinding.ActivityListingBinding
import com.jalmevex.customer.support.networkmodule.NetworkModule
import com.jalmevex.customer.support.repos.WorkOrdersListRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager
import com.jalmevex.customer.support.veiwmodel.WorkOrdersListFactory
import com.jalmevex.customer.support.veiwmodel.WorkOrdersListViewModel

class OnHoldCondemnationListingActivity : AppCompatActivity() {
    /**
     * Set from the "workOrderType" intent extra in onCreate and sent unchanged as the last
     * argument of loadWorkOrdersList.
     */
    private var workOrderType: String = ""
    private lateinit var factory: WorkOrdersListFactory
    private lateinit var viewModel: WorkOrdersListViewModel
    private lateinit var repository: WorkOrdersListRepository
    private lateinit var sharedPreferencesManager: SharedPreferenceManager
    private var userId: Int = 0
    /**
     * Assigned only when a non-empty list arrives, so any code that touches it must check
     * isInitialized first, as the query listener does.
     */
    private lateinit var adapter: WorkOrdersListAdapter
    /**
     * Lazy, so the binding is inflated on first use in onCreate, once layoutInflater is available.
     */
    private val binding by lazy { ActivityListingBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keep the soft keyboard hidden when the screen opens
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        setContentView(binding.root)
        workOrderType = intent.getStringExtra("workOrderType").toString()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The view may have no window token yet at this point, so the delayed block at the end of
        // onCreate repeats the hide.
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)

        binding.searchView.clearFocus()
        binding.searchView.setQueryHint("Search Work Orders")

        sharedPreferencesManager = SharedPreferenceManager(this)
        // The overlay stays up until the observer calls hideLoading, on either success or failure.
        showLoading()

        hideKeyboard()

        // Initialize ApiService and Repository
        val apiService: ApiService = NetworkModule.provideApiService()

        repository = WorkOrdersListRepository(apiService)

        // Initialize ViewModelFactory and ViewModel
         factory = WorkOrdersListFactory(repository, sharedPreferencesManager)

         // ViewModelProvider returns the same ViewModel across configuration changes, but onCreate
         // still calls loadWorkOrdersList again each time it runs.
         viewModel = ViewModelProvider(this, factory).get(WorkOrdersListViewModel::class.java)

        // Set up RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // Requires stored user data whose emp_id parses as an Int, because the !! and toInt()
        // throw otherwise.
        userId = sharedPreferencesManager.getUserData()?.emp_id?.toInt()!!


        binding.searchView.setOnClickListener { view -> showKeyboard(view) }

        // Observe LiveData and update RecyclerView
        viewModel.workOrders.observe(this) { result ->
            result.onSuccess { response ->
                val list = response.workOrdersList
                // A null or empty list leaves adapter unassigned and only shows a toast, so the
                // RecyclerView keeps any adapter it already had.
                if (!list.isNullOrEmpty()) {
                    adapter = WorkOrdersListAdapter(list) { workOrder ->
                        Log.d("AssignWorkOrderListActivity", "Assign Work Order List: $response") // Debug log

                        val intent = Intent(this, DetailOfAllWorkOrdersActivity::class.java)
                        intent.putExtra("WorkOrderDetail", workOrder) // Serializable
                        startActivity(intent)
                    }

                    binding.recyclerView.adapter = adapter
                } else {
                    Toast.makeText(this, "No work orders found", Toast.LENGTH_SHORT).show()
                }

            }
            result.onFailure {
                Toast.makeText(this, "Failed to load data", Toast.LENGTH_SHORT).show()
            }

            // Runs after both branches, so the overlay clears whether the load succeeded or
            // failed.
            hideLoading()
        }

        // The observer is registered above, before this call. This activity passes 6 as the second
        // argument, where OnHoldForDecisionListingActivity passes 7.
        viewModel.loadWorkOrdersList(userId, 6, 1,workOrderType)
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false lets the SearchView run its default submit action, because
                // filtering already happens on every text change.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Guards against typing before a non-empty list has built the adapter.
                if (::adapter.isInitialized) {
                    adapter.filter(newText.orEmpty())
                }
                return true
            }
        })

        binding.searchView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Show the keyboard when the view gains focus
                showKeyboard(view)
            }
        }
        // A block posted on the view runs only after the view is attached, 100 ms later, so the
        // clear and hide apply after any focus the search view took during startup.
        binding.searchView.postDelayed({
            binding.searchView.clearFocus()
            // Optionally, hide the keyboard if needed
            imm.hideSoftInputFromWindow(binding.searchView.windowToken, 0)
        }, 100)
    }

    private fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    private fun showKeyboard(view: View) {
        // The keyboard is requested only if the view actually took focus. SHOW_IMPLICIT marks the
        // request as not coming directly from the user.
        if (view.requestFocus()) {
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun showLoading() {
        binding.loaderView.visibility = View.VISIBLE
        binding.overlayView.visibility = View.VISIBLE
        binding.root.isEnabled = false // Disable input while loading
    }

    private fun hideLoading() {
        binding.loaderView.visibility = View.GONE
        binding.overlayView.visibility = View.GONE
        binding.root.isEnabled = true // Enable input when loading is done
    }
}
