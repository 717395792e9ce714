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

/**
 * Lists work orders loaded for this user with status 1 on page 1, filters them through the
 * search view, and opens DetailOfAllWorkOrdersActivity for a tapped row.
 */
class OpenListingActivity : AppCompatActivity() {

    /**
     * Lazy because layoutInflater is not usable until the activity is attached; the first access
     * is setContentView below.
     */
    private val binding: ActivityListingBinding by lazy {
        ActivityListingBinding.inflate(layoutInflater)
    }
    private lateinit var sharedPreferencesManager: SharedPreferenceManager
    private var userId: Int = 0
    private lateinit var adapter: WorkOrdersListAdapter
    private lateinit var repository: WorkOrdersListRepository
    private lateinit var factory: WorkOrdersListFactory
    private lateinit var viewModel: WorkOrdersListViewModel
    private var workOrderType: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        setContentView(binding.root)

        // When the extra is absent, toString() on null yields the text "null", and that text is
        // sent as typeOfWo.
        workOrderType = intent.getStringExtra("workOrderType").toString()


        // Hide keyboard on start
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The root's window token can still be null in onCreate, so the delayed block at the end
        // repeats this once the view is attached.
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
        binding.searchView.clearFocus()
        binding.searchView.queryHint = "Search Work Orders"
        sharedPreferencesManager = SharedPreferenceManager(this)
        showLoading()
        hideKeyboard()


        val apiService = NetworkModule.provideApiService()
        repository = WorkOrdersListRepository(apiService)

        factory = WorkOrdersListFactory(repository, sharedPreferencesManager)
        viewModel =
            ViewModelProvider(this, factory).get(WorkOrdersListViewModel::class.java)
        // Throws if no user data is stored or emp_id is null, so a signed-in user is a
        // precondition of this screen.
        userId = sharedPreferencesManager.getUserData()?.emp_id!!.toInt()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        // Handle search view click
        binding.searchView.setOnClickListener {
            showKeyboard(it)
        }
        viewModel.workOrders.observe(this) { result ->
            result.onSuccess { response ->
                val workOrderList = response.workOrdersList

                // The adapter is created only here. An empty or null list leaves the RecyclerView
                // without an adapter and the search filter inactive.
                if (workOrderList != null && workOrderList.isNotEmpty()) {
                    adapter = WorkOrdersListAdapter(workOrderList) { workOrder ->
                        Log.d("AssignWorkOrderListActivity", "Assign Work Order List: $response")
                        val intent = Intent(this, DetailOfAllWorkOrdersActivity::class.java)
                        // The detail screen must read the clicked item back under this same key.
                        intent.putExtra("WorkOrderDetail", workOrder)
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

            // This runs after success, empty and failure alike, so the loader never stays up once
            // a result arrives.
            hideLoading() // Hide loading state when data is loaded
        }
        viewModel.loadWorkOrdersList(userId = userId, status = 1, page = 1, typeOfWo = workOrderType)
        // Search filter logic
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // The adapter only exists once a non-empty list has loaded
                if (::adapter.isInitialized) {
                    adapter.filter(newText ?: "")
                }
                return true
            }

            // Returning false lets SearchView run its default submit handling, because filtering
            // already happens on each text change.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }
        })

        binding.searchView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                showKeyboard(view)  // Show keyboard when search view is focused
            }
        }

        // This clears focus a second time after 100 ms, since focus can land on the search view
        // during the first layout.
        binding.searchView.postDelayed({
            binding.searchView.clearFocus()
            imm.hideSoftInputFromWindow(binding.searchView.windowToken, 0)
        }, 100) // Delay in milliseconds

    }

    // Method to hide the keyboard
    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    // Method to show the keyboard and focus on the actual view (the actual SearchView component)
    private fun showKeyboard(view: View) {
        // Ensure the view is focusable
        if (view.requestFocus()) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    // Method to show the loading state
    private fun showLoading() {
        binding.loaderView.visibility = android.view.View.VISIBLE
        binding.overlayView.visibility = android.view.View.VISIBLE
        binding.root.isEnabled = false
    }

    // Method to hide the loading state
    private fun hideLoading() {
        binding.loaderView.visibility = android.view.View.GONE
        binding.overlayView.visibility = android.view.View.GONE
        binding.root.isEnabled = true
    }
}
