/*
 * Runs the dashboard screen: it shows work-order counts on buttons, opens the matching listing
 * screens and handles logout. onCreate builds the repositories, factories and the two view models,
 * wires every button, then reads the stored user record to decide which sections are visible and
 * how the zone heading reads. onResume and the sync button both go through getDataApiCall, which
 * asks DashboardViewModel for counts by userId and observes its workOrders result to rewrite
 * button labels and hide the loader. Logout goes through LoginViewModel: its logoutResult observer
 * opens LoginActivity and closes this screen.
 */
package com.jalmevex.customer.support.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jalmevex.customer.support.databinding.ActivityDashboardBinding
import com.jalmevex.customer.support.networkmodule.NetworkModule
import com.jalmevex.customer.support.repos.DashboardRepository
import com.jalmevex.customer.support.repos.UserRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager
import com.jalmevex.customer.support.veiwmodel.DashboardViewModel
import com.jalmevex.customer.support.veiwmodel.LoginViewModel
import com.jalmevex.customer.support.veiwmodel.LoginViewModelFactory
import com.jalmevex.customer.support.veiwmodel.WorkOrdersViewModelFactory

class DashboardActivity : AppCompatActivity() {
    private val binding: ActivityDashboardBinding by lazy {
        ActivityDashboardBinding.inflate(layoutInflater)
    }
    private lateinit var factory: WorkOrdersViewModelFactory
    private lateinit var repository: DashboardRepository
    private lateinit var dashboardViewModel: DashboardViewModel
    /**
     * Stays 0 until onCreate reads the stored user; onResume always runs after onCreate, so the
     * first fetch already uses the stored value.
     */
    private var userId: Int = 0
    private lateinit var sharedPreferencesManager: SharedPreferenceManager
    /**
     * Both defaults are replaced in onCreate by the stored user's values, so only the three
     * literals checked below ("F", "T", "TT") change the layout.
     */
    private var isZonalHead: String = "0"
    private var zone: String = "0"
    private lateinit var loginViewModel: LoginViewModel
    private lateinit var loginFactory: LoginViewModelFactory
    private lateinit var loginRepository: UserRepository

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        // The loader stays up until getDataApiCall, started from onResume, gets a success or
        // failure result and calls hideLoading.
        showLoading()
        sharedPreferencesManager = SharedPreferenceManager(this@DashboardActivity)
        // Initialize Repository
        loginRepository = UserRepository(NetworkModule.provideApiService())

        // Initialize ViewModel Factory
        loginFactory = LoginViewModelFactory(loginRepository, sharedPreferencesManager)
        repository = DashboardRepository(NetworkModule.provideApiService())

        // Initialize ViewModel Factory
        factory = WorkOrdersViewModelFactory(repository)

        // Initialize ViewModel

        dashboardViewModel = ViewModelProvider(
            this,
            factory
        )[DashboardViewModel::class.java]
        loginViewModel = ViewModelProvider(
            this,
            loginFactory
        )[LoginViewModel::class.java]

        binding.btnLogout.setOnClickListener {
            showLogoutDialog()
        }
        // Only a true result navigates; finish removes the dashboard so Back from the login screen
        // does not return to it.
        loginViewModel.logoutResult.observe(this, Observer { isLoggedOut ->
            if (isLoggedOut) {
                startActivity(Intent(this, LoginActivity::class.java))
                finish() // Close the current activity
            }
        })

        binding.btnAssignWorkOrdersMWO.setOnClickListener {
            startActivity(Intent(this, AssignWorkOrderListActivity::class.java))
        }
        binding.btnSubmitServiceReport.setOnClickListener {
            startActivity(Intent(this, ServiceReportActivity::class.java))
        }
        binding.btnCondemnationReview.setOnClickListener {
            startActivity(Intent(this, CondemnationReviewWorkOrderActivity::class.java))
        }

        // Several listing screens are shared by zone and personal buttons; the workOrderType extra
        // ("zone_wo" or "my_wo") is all that tells them which set to show, as with btnInProcess
        // and btnInProgressMWO below.
        binding.btnOpen.setOnClickListener {
            startActivity(
                Intent(this, OpenListingActivity::class.java)
                    .putExtra("workOrderType", "zone_wo")
            )
        }
        binding.btnReOpen.setOnClickListener {
            startActivity(
                Intent(this, ReOpenListingActivity::class.java)
                    .putExtra("workOrderType", "zone_wo")
            )
        }
        binding.btnInProcess.setOnClickListener {
            startActivity(
                Intent(this, InProcessListingActivity::class.java)
                    .putExtra("workOrderType", "zone_wo")
            )
        }
        binding.btnInProgressMWO.setOnClickListener {
            startActivity(
                Intent(this, InProcessListingActivity::class.java)
                    .putExtra("workOrderType", "my_wo")
            )
        }
        binding.btnCompleted.setOnClickListener {
            startActivity(
                Intent(this, CompletedListingActivity::class.java)
                    .putExtra("workOrderType", "zone_wo")
            )
        }
        binding.btnCompletedMWO.setOnClickListener {
            startActivity(
                Intent(this, CompletedListingActivity::class.java)
                    .putExtra("workOrderType", "my_wo")
            )
        }
        binding.btnOnHoldCondemnation.setOnClickListener {
            startActivity(
                Intent(this, OnHoldCondemnationListingActivity::class.java)
                    .putExtra("workOrderType", "zone_wo")
            )
        }
        binding.btnOnHoldForDecision.setOnClickListener {
            startActivity(
                Intent(this, OnHoldForDecisionListingActivity::class.java)
                    .putExtra("workOrderType", "zone_wo")
            )
        }
        binding.btnOnHoldForRevision.setOnClickListener {
            startActivity(
                Intent(this, OnHoldForRevisonListingActivity::class.java)
                    .putExtra("workOrderType", "zone_wo")
            )
        }
        binding.btnOnHoldNeedSpares.setOnClickListener {
            startActivity(
                Intent(this, OnHoldForNeedSparesListingActivity::class.java)
                    .putExtra("workOrderType", "zone_wo")
            )
        }
        binding.btnHoldOnNeedSpareMWO.setOnClickListener {
            startActivity(
                Intent(this, OnHoldForNeedSparesListingActivity::class.java)
                    .putExtra("workOrderType", "my_wo")
            )
        }
        binding.btnInReview.setOnClickListener {
            startActivity(
                Intent(this, InReviewListingActivity::class.java)
                    .putExtra("workOrderType", "zone_wo")
            )
        }

        // If there is no stored user or no emp_id, the id falls back to 0, and that 0 is what
        // fetchWorkOrdersCount receives.
        userId = sharedPreferencesManager.getUserData()?.emp_id?.toInt() ?: 0
        // Calling toString on a null value yields the text "null", so a missing user or field
        // matches none of the checks below and every section stays visible with the layout's own
        // heading.
        isZonalHead = sharedPreferencesManager.getUserData()?.is_zonal_head.toString()
        zone = sharedPreferencesManager.getUserData()?.zone.toString()
        // A user flagged "F" loses the assign button, the whole zone block and condemnation
        // review, leaving only the personal work-order buttons.
        if (isZonalHead == "F") {
            binding.btnAssignWorkOrdersMWO.visibility = View.GONE
            binding.llWorkOrderOfAllZones.visibility = View.GONE
            binding.btnCondemnationReview.visibility = View.GONE
        }
        // "TT" gets the all-zones heading and keeps condemnation review; "T" gets a heading built
        // from the stored zone, e.g. zone "5" gives "Work Order of 5 Zones", and condemnation
        // review is hidden.
        if (isZonalHead == "TT") {
            binding.tvWorkOrderOfAllZonesHeading.text = "Work Orders of All Zones"
        } else if (isZonalHead == "T") {
            binding.tvWorkOrderOfAllZonesHeading.text = "Work Order of " + zone + " Zones"
            binding.btnCondemnationReview.visibility = View.GONE
        }
        // Shows the loader again before refetching; the observer in getDataApiCall hides it once
        // the new result arrives.
        binding.btnSyncWorkOrdersMWO.setOnClickListener {
            showLoading()
            getDataApiCall()
        }
    }

    private fun showLogoutDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Logout")
        builder.setMessage("Are you sure you want to logout?")
        // Logout starts only on "Yes"; navigation happens later in the logoutResult observer
        // registered in onCreate, not here.
        builder.setPositiveButton("Yes") { dialog, _ ->
            // Handle logout action
            loginViewModel.logout()
            dialog.dismiss()
        }
        builder.setNegativeButton("No") { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Runs on first display and on every return from a listing screen, so counts reflect changes
     * made there.
     */
    override fun onResume() {
        super.onResume()
        getDataApiCall()
    }

    @SuppressLint("SetTextI18n")
    private fun getDataApiCall() {
        dashboardViewModel.fetchWorkOrdersCount(userId)
        // onResume calls this on every return to the screen, so counts refresh after a listing
        // screen closes; the sync button calls it again on demand. The previous call's observer
        // is removed first.
        dashboardViewModel.workOrders.removeObservers(this)
        dashboardViewModel.workOrders.observe(this, Observer { result ->
            result.onSuccess { dashboard ->
                hideLoading()
                // A successful but null payload leaves every label as it was and only shows a
                // toast; the loader was already hidden above.
                dashboard?.let { response ->
                    response.workOrders!!.apply {
                        // The personal counts are written on every success, without the empty
                        // check used for the zone counts.
                        val inProcessMyWorkOrder = myWorkOrders!!.inProcess
                        val completedMyWorkOrder = myWorkOrders!!.completed
                        val needSparesMyWorkOrder = myWorkOrders!!.needSpares
                        binding.btnInProgressMWO.text = "In-Process ($inProcessMyWorkOrder)"
                        binding.btnCompletedMWO.text = "Completed ($completedMyWorkOrder)"
                        binding.btnHoldOnNeedSpareMWO.text =
                            "On Hold Need Spares ($needSparesMyWorkOrder)"
                        // When zoneWorkOrders is absent, every zone button keeps its previous
                        // label, including counts from an earlier fetch.
                        zoneWorkOrders?.let { countZoneWO ->
                            // Zone counts only replace the label when a value was sent
                            if (!countZoneWO.openWo.isNullOrEmpty()) {
                                binding.btnOpen.text = "Open (${countZoneWO.openWo})"
                            }
                            if (!countZoneWO.reOpen.isNullOrEmpty()) {
                                binding.btnReOpen.text = "Re-Open (${countZoneWO.reOpen})"
                            }
                            if (!countZoneWO.inProcess.isNullOrEmpty()) {
                                binding.btnInProcess.text = "In-Process (${countZoneWO.inProcess})"
                            }
                            if (!countZoneWO.inReview.isNullOrEmpty()) {
                                binding.btnInReview.text = "In-Review (${countZoneWO.inReview})"
                            }
                            if (!countZoneWO.completed.isNullOrEmpty()) {
                                binding.btnCompleted.text = "Completed (${countZoneWO.completed})"
                            }
                            // These four labels are always rewritten, with a missing count shown
                            // as 0, e.g. a null needSpares gives "On-Hold Need Spares (0)".
                            binding.btnOnHoldCondemnation.text =
                                "On-Hold Condemnation (${countZoneWO.onHoldCondemnation ?: 0})"
                            binding.btnOnHoldNeedSpares.text =
                                "On-Hold Need Spares (${countZoneWO.needSpares ?: 0})"
                            binding.btnOnHoldForDecision.text =
                                "On-Hold For Decision (${countZoneWO.forDecision ?: 0})"
                            binding.btnOnHoldForRevision.text =
                                "On-Hold For Revision (${countZoneWO.forRevision ?: 0})"
                            // This label reuses the zone inProcess count: a value of "7" gives
                            // both "In-Process (7)" and "In-Progress Pending Data (7)", while a
                            // null value shows 0 here but leaves the In-Process label unchanged.
                            binding.btnInProgressPendingData.text =
                                "In-Progress Pending Data (${countZoneWO.inProcess ?: 0})"
                            binding.btnCondemnationReview.text =
                                "Condemnation Review (${countZoneWO.condemnationReview ?: 0})"
                        }
                    }
                } ?: run {
                    Toast.makeText(this, "No data received", Toast.LENGTH_SHORT).show()
                }
            }
            // On failure the labels keep their last values; the toast shows the exception message
            // and the loader is removed so the screen is usable again.
            result.onFailure { exception ->
                Toast.makeText(this, "Error: ${exception.message}", Toast.LENGTH_SHORT).show()
                hideLoading()
            }
        })
    }

    /**
     * The overlay sits over the buttons while loading, and the logout button is hidden so logout
     * cannot start during a fetch.
     */
    private fun showLoading() {
        binding.loaderView.visibility = View.VISIBLE
        binding.overlayView.visibility = View.VISIBLE
        binding.btnLogout.visibility = View.GONE
        binding.root.isEnabled = false
    }


    /**
     * Reverses every change made by showLoading, so the two must stay in step when views are added
     * to either.
     */
    private fun hideLoading() {
        binding.loaderView.visibility = View.GONE
        binding.overlayView.visibility = View.GONE
        binding.btnLogout.visibility = View.VISIBLE
        binding.root.isEnabled = true
    }
}
