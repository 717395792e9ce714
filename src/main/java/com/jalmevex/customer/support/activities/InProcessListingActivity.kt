/*
 * Shows the logged-in employee's work orders with status 3, of the type named by the launching
 * intent, as a searchable list that opens a detail screen on tap. onCreate runs in a fixed order:
 * it shows the loading overlay, builds the repository, factory and ViewModel, reads the employee
 * id, registers the observer on viewModel.workOrders, and only then asks for page 1. Each
 * successful non-empty result replaces the adapter, and the search listener filters through
 * whichever adapter exists. The keyboard helpers keep the soft keyboard hidden at start and show
 * it only when the search field takes focus or is clicked.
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalmevex.customer.support.adapters.WorkOrdersListAdapter
import com.jalmevex.customer.support.databinding.ActivityListingBinding
import com.jalmevex.customer.support.networkmodule.NetworkModule
import com.jalmevex.customer.support.repos.WorkOrdersListRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager
import com.jalmevex.customer.support.veiwmodel.WorkOrdersListFactory
import com.jalmevex.customer.support.veiwmodel.WorkOrdersListViewModel

class InProcessListingActivity : AppCompatActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate; every later use of binding
     * reads the same view tree.
     */
    private val binding: ActivityListingBinding by lazy {
        ActivityListingBinding.inflate(layoutInflater)
    }
    private lateinit var viewModel: WorkOrdersListViewModel
    private lateinit var factory: WorkOrdersListFactory
    private lateinit var repository: WorkOrdersListRepository
    private lateinit var sharedPreferencesManager: SharedPreferenceManager
    /**
     * Assigned only when a non-empty list arrives, so code that touches it before then must check
     * isInitialized.
     */
    private lateinit var adapter: WorkOrdersListAdapter
    private var userId: Int = 0
    private var workOrderType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        setContentView(binding.root)

        // A missing extra makes getStringExtra return null, and Kotlin's nullable toString turns
        // that into the text "null", which is then sent as typeOfWo.
        workOrderType = intent.getStringExtra("workOrderType").toString()

        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
        binding.searchView.clearFocus()
        binding.searchView.queryHint = "Search Work Orders"
        // Initialize ViewModel with Factory
        sharedPreferencesManager = SharedPreferenceManager(this)
        // The overlay goes up before the request and stays until the observer calls hideLoading,
        // so the list cannot be touched while loading.
        showLoading() // Show loader before any request starts

        // Hide keyboard initially
        hideKeyboard()

        val apiService = NetworkModule.provideApiService()
        repository = WorkOrdersListRepository(apiService)
        factory = WorkOrdersListFactory(repository,sharedPreferencesManager)
        // ViewModelProvider hands back the ViewModel already held by this activity if one exists;
        // the factory is only used to build the first one.
        viewModel = ViewModelProvider(this, factory).get(WorkOrdersListViewModel::class.java)

        // Setup RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

// Get Logged-in Employee Details
        val userData = sharedPreferencesManager.getUserData()
        // Requires stored user data with a non-null emp_id; otherwise !! throws during onCreate
        // and the screen never opens.
        userId = userData?.emp_id?.toInt()!!

        // When the SearchView is clicked or getting focus, trigger the keyboard.
        binding.searchView.setOnClickListener {
            showKeyboard(it)
        }
// Observer for Work Orders
        viewModel.workOrders.observe(this) { result ->
            result.onSuccess { response ->
                val workOrders = response.workOrdersList
                // Null and empty lists take the same path: a toast is shown and no adapter is
                // built, so search stays inactive.
                if (!workOrders.isNullOrEmpty()) {
                    // The click lambda receives the tapped item and forwards it unchanged to the
                    // detail screen.
                    adapter = WorkOrdersListAdapter(workOrders) {  workOrderList ->  // perform task on click
                        Log.d("AssignWorkOrderListActivity", "Assign Work Order List: $response")

                        val intent = Intent(
                            this@InProcessListingActivity,
                            DetailOfAllWorkOrdersActivity::class.java
                        )
                        // The item type must fit one of Intent.putExtra's overloads, such as
                        // Parcelable or Serializable, for it to travel to the next activity.
                        intent.putExtra("WorkOrderDetail", workOrderList)
                        startActivity(intent)
                    }
                    binding.recyclerView.adapter = adapter
                } else {
                    Toast.makeText(this@InProcessListingActivity, "No work orders found", Toast.LENGTH_SHORT).show()
                }
            }

            // A failure leaves the current adapter, if any, in place, so a list shown earlier
            // stays visible.
            result.onFailure {
                Toast.makeText(this@InProcessListingActivity, "Failed to load data", Toast.LENGTH_SHORT).show()
            }

            // Runs after both branches, so the overlay is removed whether the load succeeded,
            // failed or returned nothing.
            hideLoading() // Hide loader after data load
        }

        // Called after observe is registered, so the observer is already attached when a result is
        // posted; only page 1 is requested.
        viewModel.loadWorkOrdersList(
            userId = userId,
            status = 3,
            page = 1,
            typeOfWo = workOrderType,
        )



        // Search functionality
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submission to SearchView's default handling; filtering
            // happens only as the text changes.
            override fun onQueryTextSubmit(query: String?): Boolean = false  // Handle search query submission
            override fun onQueryTextChange(newText: String?): Boolean {  // Handle search text change
                // Typing before the first non-empty result would otherwise throw
                // UninitializedPropertyAccessException.
                if (::adapter.isInitialized) {
                    // A null query becomes "", which the adapter receives as an empty filter.
                    adapter.filter(newText.orEmpty())
                }
                return true
            }

        })
        // When the SearchView gains focus, show the keyboard.
        binding.searchView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                showKeyboard(view)
            }
        }

// Clear search focus and hide the keyboard after a small delay
        binding.searchView.postDelayed({
            // When the posted block runs, the view is normally attached and has a window token,
            // which it lacks during onCreate.
            binding.searchView.clearFocus() // Ensure keyboard is hidden initially
            inputMethodManager.hideSoftInputFromWindow(binding.searchView.windowToken, 0)
        }, 100)


    }


    private fun hideKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }
    private fun showKeyboard(view: View) {
        // If the view refuses focus, no keyboard is requested.
        if (view.requestFocus()) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    // Show loader and disable screen interaction
    private fun showLoading() {
        binding.loaderView.visibility = View.VISIBLE
        binding.overlayView.visibility = View.VISIBLE // Show overlay
        // Disabling the root together with the visible overlay blocks input until hideLoading
        // runs.
        binding.root.isEnabled = false // Disable interaction
    }

    private fun hideLoading() {
        binding.loaderView.visibility = View.GONE
        binding.overlayView.visibility = View.GONE // Hide overlay
        binding.root.isEnabled = true // Enable interaction
    }
}
