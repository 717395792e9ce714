/*
 * Shows the details of one work order passed in through the intent and, when the caller sets the
 * flag extra, lets the user send an estimated repair cost and vetting remarks for it. onCreate
 * builds the repository, factory and view model, then reads the signed-in user's emp_id as the
 * approver and the work order id from the passed object, and fills the text views. The submit
 * button checks both inputs, shows a progress dialog, subscribes to the view model's submitReview
 * result and only then calls submitInReview, so the subscription exists before the request starts.
 * A "success" status closes the screen after a three second delay; any other outcome dismisses the
 * dialog and shows a toast.
 */
package com.jalmevex.customer.support.activities

import android.app.ProgressDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalmevex.customer.support.databinding.ActivityDetailOfAllWorkOrdersBinding
import com.jalmevex.customer.support.models.WorkOrdersList
import com.jalmevex.customer.support.networkmodule.NetworkModule
import com.jalmevex.customer.support.repos.SubmitInReviewRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager
import com.jalmevex.customer.support.utils.observeNext
import com.jalmevex.customer.support.veiwmodel.SubmitReviewFactory
import com.jalmevex.customer.support.veiwmodel.SubmitReviewViewModel

class DetailOfAllWorkOrdersActivity : AppCompatActivity() {
    private val binding: ActivityDetailOfAllWorkOrdersBinding by lazy {
        ActivityDetailOfAllWorkOrdersBinding.inflate(layoutInflater)
    }

    private lateinit var viewModel: SubmitReviewViewModel
    private lateinit var factory: SubmitReviewFactory
    private lateinit var repository: SubmitInReviewRepository
    private lateinit var sharedPreferencesManager: SharedPreferenceManager
    /**
     * Stays 0 when no WorkOrdersList extra arrives, and that 0 is what the submit call then sends
     * as the work order id.
     */
    private var woId = 0;
    private var approvedBy = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        sharedPreferencesManager = SharedPreferenceManager(this)

        val apiService = NetworkModule.provideApiService()

        // Initialize Repository and ViewModel using Factory
        repository = SubmitInReviewRepository(apiService)
        factory = SubmitReviewFactory(repository, sharedPreferencesManager)
        // ViewModelProvider keeps one view model per activity across configuration changes and
        // asks the factory to build it only the first time.
        viewModel = ViewModelProvider(this, factory).get(SubmitReviewViewModel::class.java)

        val user = sharedPreferencesManager.getUserData()
        val userId = user?.emp_id
        approvedBy = userId?.toInt()!!

        // Retrieve WorkOrdersList from Intent
        val workOrderDetail = intent.getSerializableExtra("WorkOrderDetail") as? WorkOrdersList

        // A missing extra counts as false, so the bottom layout is shown only when the caller
        // explicitly passes flag true.
        val flag = intent.getBooleanExtra("flag", false)
        if (flag) {
            binding.rlBottomLayout.visibility = View.VISIBLE
        } else {
            binding.rlBottomLayout.visibility = View.GONE
        }

        // The as? cast yields null for a missing or differently typed extra, leaving the views at
        // their layout defaults and woId at 0.
        if (workOrderDetail != null) {
            // Log received object
            Log.d("DetailOfAllWorkOrders", "Received Work Order Detail: $workOrderDetail")

            // Work order id used by the API call
            woId = workOrderDetail.work_order_id!!.toInt()

            // Set values to UI elements
            binding.tvWorkOrder.text = workOrderDetail.woNumber
            binding.tvVisitDate.text = workOrderDetail.visitDate
            binding.tvComplaintDate.text = workOrderDetail.complaintDate
            binding.tvTag.text = workOrderDetail.tagNum
            binding.tvEquipment.text = workOrderDetail.equipmentName
            binding.tvHealthFacility.text = workOrderDetail.healthFacilityName
            binding.tvRequestor.text = workOrderDetail.requestorName
            binding.tvContact.text = workOrderDetail.requestorPhone
            binding.tvTeamMembers.text = workOrderDetail.teamMembers
            binding.tvTeamLead.text = workOrderDetail.teamLead
            binding.tvVehicles.text = workOrderDetail.vehicle
            binding.tvProblem.text = workOrderDetail.problemDescription
            binding.tvAllowedDays.text = workOrderDetail.allowedDays
        }

        binding.btnSubmit.setOnClickListener {
            // Both inputs are trimmed first, so text made only of spaces counts as empty and is
            // rejected below.
            val costInput = binding.edtEstimatedRepairCost.text.toString().trim()
            val remarksInput = binding.edtVettingRemarks.text.toString().trim()

            // Check if fields are empty
            if (costInput.isEmpty()) {
                Toast.makeText(this, "Estimated Repair Cost cannot be empty", Toast.LENGTH_SHORT)
                    .show()
                return@setOnClickListener
            }

            if (remarksInput.isEmpty()) {
                Toast.makeText(this, "Vetting Remarks cannot be empty", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            // Show progress dialog
            val progressDialog = ProgressDialog(this)
            progressDialog.setMessage("Sending data...")
            // Back presses and outside taps cannot close it; only the result branches below
            // dismiss it.
            progressDialog.setCancelable(false)
            progressDialog.show()

            // Observe API response
            viewModel.submitReview.observeNext(this, Observer { result ->
                if (result.isSuccess) {
                    val response = result.getOrNull()
                    // Only the exact string "success" counts; a successful call with any other
                    // status, or a null response, falls to the else branch and shows the server's
                    // message instead.
                    if (response?.status == "success") {
                        // The dialog stays up for 3000 ms after a success, and only then do the
                        // toast and finish() run.
                        Handler(Looper.getMainLooper()).postDelayed({
                            progressDialog.dismiss() // Hide progress dialog after 3 sec
                            Toast.makeText(this, "Remarks Submitted Successfully", Toast.LENGTH_SHORT).show()
                            finish()
                        }, 3000) // 3000ms = 3 seconds delay
                    } else {
                        progressDialog.dismiss()
                        Toast.makeText(this, response?.message, Toast.LENGTH_LONG).show()
                    }
                }
                // A Kotlin Result is either success or failure, never both, so exactly one of the
                // two blocks runs for each emitted result.
                if (result.isFailure) {
                    progressDialog.dismiss() // Hide progress on failure too
                    Toast.makeText(this, "Failed to load data", Toast.LENGTH_SHORT).show()
                }
            })

            // Call API
            viewModel.submitInReview(woId, approvedBy, costInput,remarksInput)
        }
    }
}
