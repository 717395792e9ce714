/*
 * Shows a searchable list of condemnation review cases for the signed-in user and opens a detail
 * screen for the case that is tapped. onCreate builds the repository, factory and view model,
 * reads the user's zonal-head flag from shared preferences and sets up the search field. onResume
 * observes the view model's crWorkOrder result and then asks crWorkOrders to load with that flag.
 * Each successful result replaces the adapter and reapplies the current query. Any result, success
 * or failure, removes the loader overlay that onCreate shows.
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
import com.google.gson.Gson
import com.jalmevex.customer.support.adapters.CondemnationReviewWorkOrderAdapter
import com.jalmevex.customer.support.databinding.ActivityCondemnationReviewWorkOrderBinding
import com.jalmevex.customer.support.models.CondemnationReviewWorkOrderResponseModel
import com.jalmevex.customer.support.networkmodule.NetworkModule
import com.jalmevex.customer.support.repos.CondemnationReviewWorkOrderRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager
import com.jalmevex.customer.support.veiwmodel.CondemnationReviewWorkOrderFactory
import com.jalmevex.customer.support.veiwmodel.CondemnationReviewWorkOrderViewModel

class CondemnationReviewWorkOrderActivity : AppCompatActivity() {

    private val binding: ActivityCondemnationReviewWorkOrderBinding by lazy {
        ActivityCondemnationReviewWorkOrderBinding.inflate(layoutInflater)
    }

    private lateinit var repository: CondemnationReviewWorkOrderRepository
    private lateinit var factory: CondemnationReviewWorkOrderFactory
    private lateinit var viewModel: CondemnationReviewWorkOrderViewModel
    private lateinit var adapter: CondemnationReviewWorkOrderAdapter
    private lateinit var sharedPreferencesManager: SharedPreferenceManager

    private var responseModel: CondemnationReviewWorkOrderResponseModel? = null
    private var isZonalHead: String = "0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(binding.root)

        // Hide keyboard initially
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
        binding.searchView.clearFocus() // Clear any initial focus
        binding.searchView.queryHint = "Search Work Orders"

        // The loader stays up until the observer set in onResume gets its first result, because
        // only that observer calls hideLoading.
        showLoading()
        sharedPreferencesManager = SharedPreferenceManager(this)
        val apiService = NetworkModule.provideApiService()

        repository = CondemnationReviewWorkOrderRepository(apiService)
        factory = CondemnationReviewWorkOrderFactory(repository, sharedPreferencesManager)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // With the activity as owner, the provider returns the same view model after a
        // configuration change, so the factory is only used to create the first one.
        viewModel = ViewModelProvider(this, factory).get(CondemnationReviewWorkOrderViewModel::class.java)

        val userData = sharedPreferencesManager.getUserData()
        // The flag is kept as text for crWorkOrders. If getUserData returns null, the safe call
        // yields null, and null.toString() gives "null", not the default "0".
        isZonalHead = userData?.is_zonal_head.toString()

        // Add search functionality
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit handling to the SearchView itself. Filtering happens
            // only on text changes.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // A cleared query arrives as null and is filtered as an empty string. Before the
                // cases arrive there is nothing to filter; they are filtered when they come.
                if (::adapter.isInitialized) adapter.filter(newText ?: "")
                return true
            }
        })

        // Post a runnable to ensure the keyboard doesn't auto-show
        binding.searchView.postDelayed({
            binding.searchView.clearFocus()
            imm.hideSoftInputFromWindow(binding.searchView.windowToken, 0)
        }, 100)
    }

    override fun onResume() {
        super.onResume()
        // onResume runs each time the screen comes back to the foreground. Without this removal,
        // observers would pile up and each result would rebuild the adapter once per observer.
        viewModel.crWorkOrder.removeObservers(this) // the observer of the last resume
        viewModel.crWorkOrder.observe(this, Observer { result ->
            result.onSuccess { data ->
                responseModel = data
                hideLoading()

                // The adapter is rebuilt from every new result, so the list always shows the
                // latest response, filtered by the query in the search field.
                adapter = CondemnationReviewWorkOrderAdapter(data.allCondemnationCases) { condemnationCase ->
                    Log.d("WorkOrderActivity", "Data loaded successfully")
                    Log.d("AssignWorkOrderListActivity", "Full API Response - CondemnationReviewWorkOrderActivity: $data")

                    // The detail screen receives the whole response as JSON under "spinnerData",
                    // plus the tapped case's number, id, equipment, facility and phase under these
                    // keys.
                    val intent = Intent(this, CondemnationReviewDetailActivity::class.java).apply {
                        putExtra("spinnerData", Gson().toJson(data))
                        putExtra("selectedWorkOrderNumber", condemnationCase.woNumber)
                        putExtra("selectedWorkOrderId", condemnationCase.workOrderId)
                        putExtra("selectedEquipmentName", condemnationCase.equipmentName)
                        putExtra("selectedHealthFacility", condemnationCase.healthFacility)
                        putExtra("phase", condemnationCase.phase)

                        Log.d("Spinner Data----" ,Gson().toJson(data))
                        Log.d("selectedWorkOrderId----", "${condemnationCase.workOrderId}")
                        Log.d("selectedEquipmentName----", "${condemnationCase.equipmentName}")
                        Log.d("selectedHealthFacility----", "${condemnationCase.healthFacility}")
                        Log.d("selectedPhase----", "${condemnationCase.phase}")


                    }
                    startActivity(intent)
                }

                binding.recyclerView.adapter = adapter
                // A new adapter starts unfiltered. For example, if "pump" is still in the search
                // field when a reload arrives after returning from the detail screen, this call
                // narrows the fresh list to match it again.
                adapter.filter(binding.searchView.query.toString())
            }.onFailure {
                hideLoading()
                // On failure the adapter and list from the previous success, if any, stay on
                // screen unchanged.
                Toast.makeText(this, "Failed to load data", Toast.LENGTH_SHORT).show()
            }
        })

        // The request is made after the observer is attached, and it is repeated on every resume
        // with the flag read in onCreate.
        viewModel.crWorkOrders(isZonalHead)
    }

    private fun showLoading() {
        binding.loaderView.visibility = View.VISIBLE
        binding.overlayView.visibility = View.VISIBLE
        binding.root.isEnabled = false
    }

    private fun hideLoading() {
        binding.loaderView.visibility = View.GONE
        binding.overlayView.visibility = View.GONE
        binding.root.isEnabled = true
    }
}
