/*
 * Shows a searchable list of the signed-in user's open work orders and opens a detail screen for
 * the one tapped. onCreate builds the repository, factory and view model, reads the employee id,
 * zonal-head flag and zone from shared preferences, and starts a load. onResume attaches the
 * LiveData observer and loads again, so the list is fetched anew each time the screen comes to the
 * front. Each successful result replaces the adapter and is stored in responseModel, which the tap
 * handler passes on. The loader overlay shown in onCreate is hidden when a result arrives, whether
 * it succeeded or failed.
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
import com.jalmevex.customer.support.adapters.WorkOrderAdapter
import com.jalmevex.customer.support.databinding.ActivityAssignWorkOrderBinding
import com.jalmevex.customer.support.models.AssignWorkOrderResponseModel
import com.jalmevex.customer.support.networkmodule.NetworkModule
import com.jalmevex.customer.support.repos.WorkOrderRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager
import com.jalmevex.customer.support.veiwmodel.WorkOrderFactory
import com.jalmevex.customer.support.veiwmodel.WorkOrderViewModel

class AssignWorkOrderListActivity : AppCompatActivity() {
    private val binding: ActivityAssignWorkOrderBinding by lazy {
        ActivityAssignWorkOrderBinding.inflate(layoutInflater)
    }
    private lateinit var viewModel: WorkOrderViewModel
    private lateinit var factory: WorkOrderFactory
    private lateinit var sharedPreferencesManager: SharedPreferenceManager
    private lateinit var repository: WorkOrderRepository
    private lateinit var adapter: WorkOrderAdapter
    private var userId: Int = 0
    /**
     * Both are sent to the view model as text and keep "0" only until onCreate overwrites them.
     */
    private var isZonalHead: String = "0"
    private var zone: String = "0"
    /**
     * Set by the observer before any adapter exists, so a row tap can always read it.
     */
    lateinit var responseModel: AssignWorkOrderResponseModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the keyboard closed when the window first appears, even if the SearchView takes
        // focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        setContentView(binding.root)
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hide the keyboard immediately after setting content view
        inputMethodManager.hideSoftInputFromWindow(binding.root.windowToken, 0)
        binding.searchView.clearFocus()
        binding.searchView.queryHint = "Search Work Orders"
        // The overlay stays up until the observer calls hideLoading.
        showLoading()
        hideKeyboard() // Ensure keyboard is hidden

        sharedPreferencesManager= SharedPreferenceManager(this)
        val apiService = NetworkModule.provideApiService()
        repository= WorkOrderRepository(apiService)
        factory= WorkOrderFactory(repository,sharedPreferencesManager)

        binding.recyclerView.layoutManager=LinearLayoutManager(this)
        
        // The factory hands the repository and preferences to the view model.
        viewModel= ViewModelProvider(this,factory).get(WorkOrderViewModel::class.java)
        // The !! ends onCreate with a NullPointerException when no user data or emp_id is stored.
        userId = sharedPreferencesManager.getUserData()?.emp_id!!.toInt()
        // Kotlin's toString on a null value gives the text "null", so missing data is sent as that
        // word.
        isZonalHead= sharedPreferencesManager.getUserData()?.is_zonal_head.toString()
        zone= sharedPreferencesManager.getUserData()?.zone.toString()

        binding.searchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning false lets the SearchView run its default submit action, since
                // filtering already happens on every keystroke.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // The adapter only exists once work orders have been loaded
                if (::adapter.isInitialized) {
                    // A null query is passed on as an empty string.
                    adapter.filter(newText.orEmpty())
                }
                return true
            }
        })

        // Ensure keyboard is enabled only when needed
        binding.searchView.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                showKeyboard(view) // Show keyboard only if user focuses on SearchView
            }
        }
        binding.searchView.setOnClickListener {
            showKeyboard(it) // Show keyboard only when clicked
        }

        // onResume also calls this, so a fresh launch requests the list twice, and both results go
        // through the same observer.
        viewModel.workOrder(zone,isZonalHead,userId)

        // Hide the keyboard after setting the query hint
        binding.searchView.postDelayed({
            // Runs 100 ms later to undo any focus the SearchView gains after the earlier hide
            // calls.
            binding.searchView.clearFocus()
            inputMethodManager.hideSoftInputFromWindow(binding.searchView.windowToken, 0)
        }, 100)
    }

    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }

    private fun showKeyboard(view: View) {
        // The keyboard is requested only if the view actually took focus.
        if (view.requestFocus()) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun onResume() {
        super.onResume()

        // The observer is attached here rather than in onCreate. LiveData hands the latest stored
        // result to a newly attached observer, so a load started in onCreate is still shown. The
        // observer of the previous resume is removed first.
        viewModel.workOrder.removeObservers(this)
        viewModel.workOrder.observe(this,object: Observer<Result<AssignWorkOrderResponseModel>> {
            override fun onChanged(result: Result<AssignWorkOrderResponseModel>) {
                if (result.isSuccess) {
                    // isSuccess guarantees a value here, because the result type is non-null.
                    val modelData= result.getOrNull()!!
                    responseModel = modelData
                    // On an empty or null list the previous rows are cleared and a toast is shown.
                    if (modelData.open_work_orders != null && modelData.open_work_orders.isNotEmpty()) {
                        // A new adapter is built from a mutable copy of the list for each result,
                        // so a search typed earlier is not carried over.
                        adapter= WorkOrderAdapter(modelData.open_work_orders.toMutableList()){ workOrder ->
                            Log.d("AssignWorkOrderListActivity", "Assign Work Order List: $modelData")
                            Log.d("AssignWorkOrderListActivity", "Fetched extra tasks: ${modelData.extra_tasks}")
                            Log.d("AssignWorkOrderListActivity", "Fetched Engineers: ${modelData.engineers}")
                            Log.d("AssignWorkOrderListActivity", "Fetched Vehicles: ${modelData.vehicles}")

                            val intent = Intent(this@AssignWorkOrderListActivity, AssignWorkOrderDetailActivity::class.java)
                            intent.putExtra("workOrder", workOrder)

                            // Read at tap time, so it holds the most recent result.
                            intent.putExtra("responseModel", responseModel)

                            intent.putExtra("selectedWorkOrderNumber",workOrder.wo_number)
                            intent.putExtra("selectedJobType",workOrder.job_type)
                            intent.putExtra("selectedCostCenter",workOrder.cost_center)
                            // For wo_number "1001", job_type "Install" and cost_center "C5" this
                            // gives "1001, Install, C5".
                            intent.putExtra("selectedWorkOrderDetail", (workOrder.wo_number + ", " + workOrder.job_type + ", " + workOrder.cost_center))

                            startActivity(intent)
                        }
                        binding.recyclerView.adapter=adapter
                    } else {
                        binding.recyclerView.adapter = null
                        Toast.makeText(this@AssignWorkOrderListActivity, "No work orders found", Toast.LENGTH_SHORT).show()
                    }
                }

                // Non-null exactly when the result is a failure, which is why success and failure
                // never both show a toast.
                if(result.exceptionOrNull()!=null){
                    Toast.makeText(this@AssignWorkOrderListActivity, "Failed to load data", Toast.LENGTH_SHORT).show()
                }
                // Runs for every result, so the overlay also clears after an error.
                hideLoading()
            }
        })

        viewModel.workOrder(zone,isZonalHead,userId)
    }

    private fun showLoading() {
        binding.loaderView.visibility = View.VISIBLE
        binding.overlayView.visibility = View.VISIBLE
        // hideLoading reverses all three changes.
        binding.root.isEnabled = false
    }

    private fun hideLoading() {
        binding.loaderView.visibility = View.GONE
        binding.overlayView.visibility = View.GONE
        binding.root.isEnabled = true
    }
}
