/*
 * Shows one work order's details and collects an assignment for it: engineers with a team lead,
 * vehicles, optional technicians and extra tasks, priority, start date, allowed days and night
 * stay. It then posts that assignment through SubmitWorkOrderViewModel. The first response model
 * and work order come from intent extras. WorkOrderViewModel then fetches again with the stored
 * user's zone, zonal-head flag and id, and on success replaces the response model and fills the
 * work order spinner. Selections arrive through spinner listeners, city checkboxes and the public
 * on...Selected methods, and all of them write the mutable fields that submitWorkOrderPostAPICall
 * reads after the confirmation dialog.
 */
package com.jalmevex.customer.support.activities

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.jalmevex.customer.support.adapters.WorkOrderSpinnerAdapter
import com.jalmevex.customer.support.databinding.ActivityWorkOrderDetailBinding
import com.jalmevex.customer.support.fragments.EngineersDialogFragment
import com.jalmevex.customer.support.fragments.ExtraTasksDialogFragment
import com.jalmevex.customer.support.fragments.TechniciansDialogFragment
import com.jalmevex.customer.support.fragments.VehiclesDialogFragment
import com.jalmevex.customer.support.models.AssignWorkOrderResponseModel
import com.jalmevex.customer.support.models.WorkOrder
import com.jalmevex.customer.support.networkmodule.NetworkModule
import com.jalmevex.customer.support.repos.SubmitWorkOrderRepository
import com.jalmevex.customer.support.repos.WorkOrderRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager
import com.jalmevex.customer.support.utils.observeNext
import com.jalmevex.customer.support.veiwmodel.SubmitWorkOrderFactory
import com.jalmevex.customer.support.veiwmodel.SubmitWorkOrderViewModel
import com.jalmevex.customer.support.veiwmodel.WorkOrderFactory
import com.jalmevex.customer.support.veiwmodel.WorkOrderViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale

/**
 * Screen state lives in the mutable fields below: listeners and callbacks write them at any time,
 * and only the submit path reads them together.
 */
class AssignWorkOrderDetailActivity : AppCompatActivity() {
    private var spinnerAdapter: WorkOrderSpinnerAdapter? = null
    /**
     * Inflated lazily on first access, which is the setContentView call in onCreate, so every
     * later binding use sees the same view tree.
     */
    private val binding: ActivityWorkOrderDetailBinding by lazy { ActivityWorkOrderDetailBinding.inflate(layoutInflater) }
    /**
     * Starts as the intent's model and is replaced when the fetch succeeds; the priority spinner
     * and the priority lookups read whichever instance is current.
     */
    private lateinit var selectedResponseModel: AssignWorkOrderResponseModel
    private lateinit var viewModel: WorkOrderViewModel
    private lateinit var factory: WorkOrderFactory
    private lateinit var repository: WorkOrderRepository
    private lateinit var submitViewModel: SubmitWorkOrderViewModel
    private lateinit var submitFactory: SubmitWorkOrderFactory
    private lateinit var submitRepository: SubmitWorkOrderRepository
    private lateinit var sharedPreferencesManager: SharedPreferenceManager
    /**
     * The order whose id is submitted; choosing another entry in the work order spinner replaces
     * it.
     */
    private lateinit var workOrder: WorkOrder
    /**
     * The four ID lists are written only by the on...Selected methods; engineers and vehicles must
     * be non-empty to submit, while technicians and extra tasks may stay empty.
     */
    private var selectedEngIds: List<String> = emptyList()
    private var selectedVehIds: List<String> = emptyList()
    private var selectedTechIds: List<String> = emptyList()
    private var selectedExtTaskIds: List<String> = emptyList()
    /**
     * Stays null until a real priority row is picked, and submit refuses to proceed while it is
     * null.
     */
    private var selectedPriorityId: String? = null
    /**
     * Text in d/M/yyyy form from formatDate, also shown on the date button; null until a date is
     * picked.
     */
    private var selectedDate: String? = null
    /**
     * 0 means not chosen; otherwise 1 to 15 from the allowed-days spinner.
     */
    private var selectedAllowedDays: Int = 0
    /**
     * Sent as-is, either "T" or "F", toggled by the night stay checkbox.
     */
    private var nightStayAllowed: String = "F"
    private var selectedWoNumber: String = ""
    private var selectedJobType: String = ""
    private var selectedCostCenter: String = ""

    /**
     * These defaults are overwritten in onCreate from the stored user data before the fetch uses
     * them.
     */
    private var isZonalHead: String = "0"
    private var zone: String = "0"
    private var loginEmail: String = "0"
    private var userId: Int = 0
    /**
     * 0 means no team lead, which blocks submit; onEngineersSelected resets it to 0 each time the
     * engineer list changes.
     */
    var selectedTeamLeadId: Int = 0
    /**
     * Filled from the fetch's open_work_orders and used both to build the spinner labels and to
     * look an order up by wo_number.
     */
    var workOrders: List<WorkOrder> = emptyList()
    /**
     * Kept in step with the three checkboxes by handleCheckboxChange; the selection dialogs read
     * checkbox state through getSelectedCities instead.
     */
    private val selectedCities = mutableSetOf<String>()


    /**
     * Order matters: the loader shows first, extras and user data are read, the details and
     * spinners are filled from the intent, listeners are wired, and only then is the fetch
     * observed and started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Stays visible until the fetch observer runs hideLoading.
        showLoading()

        // Both branches throw if the responseModel extra is absent, so the screen cannot open
        // without it.
        selectedResponseModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(
                "responseModel", AssignWorkOrderResponseModel::class.java
            )!!
        } else {
            @Suppress("DEPRECATION") intent.getSerializableExtra("responseModel") as AssignWorkOrderResponseModel
        }

        // Calling toString on a missing extra yields the text "null", not an empty string.
        selectedWoNumber = intent.getStringExtra("selectedWorkOrderNumber").toString()
        selectedJobType = intent.getStringExtra("selectedJobType").toString()
        selectedCostCenter = intent.getStringExtra("selectedCostCenter").toString()
        // A missing extra becomes an empty string, which still serves as the first spinner entry.
        val selectedWorkOrderDetail =
            intent.getStringExtra("selectedWorkOrderDetail") ?: ""

        sharedPreferencesManager = SharedPreferenceManager(this)
        // Each repository gets its own provideApiService call, and each view model is built by its
        // own factory that also receives the preferences manager.
        val apiService = NetworkModule.provideApiService()
        repository = WorkOrderRepository(apiService)
        factory = WorkOrderFactory(repository, sharedPreferencesManager)
        // Obtained from ViewModelProvider, so the view model survives configuration changes while
        // the activity is recreated.
        viewModel = ViewModelProvider(this, factory)[WorkOrderViewModel::class.java]

        val submitApiService = NetworkModule.provideApiService()
        submitRepository = SubmitWorkOrderRepository(submitApiService)
        submitFactory = SubmitWorkOrderFactory(submitRepository, sharedPreferencesManager)
        submitViewModel = ViewModelProvider(this, submitFactory)[SubmitWorkOrderViewModel::class.java]

        Log.d("AssignWorkOrderDetailActivity", "Received extra tasks: ${selectedResponseModel.extra_tasks}")
        Log.d("AssignWorkOrderDetailActivity", "Received Engineers: ${selectedResponseModel.engineers}")
        Log.d("AssignWorkOrderDetailActivity", "Received Vehicles: ${selectedResponseModel.vehicles}")

        // Load user details
        userId = sharedPreferencesManager.getUserData()?.emp_id?.toInt()!!
        // toString on a null field gives "null", and that text is what the fetch receives.
        isZonalHead = sharedPreferencesManager.getUserData()?.is_zonal_head.toString()
        zone = sharedPreferencesManager.getUserData()?.zone.toString()
        loginEmail = sharedPreferencesManager.getUserData()?.email.toString()


        // Get the WorkOrder object from the intent
        @Suppress("DEPRECATION")
        workOrder = (intent.getSerializableExtra("workOrder") as? WorkOrder)!!

        // Display the details
        binding.txtRequestDate.text = workOrder.request_date ?: ""
        binding.txtType.text = workOrder.wo_type ?: ""
        binding.txtRequester.text = workOrder.requestor ?: ""
        binding.txtContactNumber.text = workOrder.contact_num ?: ""
        binding.txtEquipmentTag.text = workOrder.tag_num ?: ""
        binding.txtEquipmentName.text = workOrder.equipment_name ?: ""
        binding.txtMake.text = workOrder.make ?: ""
        binding.txtModel.text = workOrder.model ?: ""
        binding.txtSerialNumber.text = workOrder.serial_number ?: ""
        binding.txtHealthFacility.text = workOrder.cost_center ?: ""
        binding.txtHealthDepartment.text = workOrder.facility_department ?: ""

        // Find the matching priority name
        val matchedPriority = selectedResponseModel.priorities.find {
            it.priority_id == workOrder.priority_id
        }
        // Throws if the intent's priorities hold no entry with this order's priority_id.
        binding.txtPriority.text = matchedPriority!!.priority_name

        binding.txtJobType.text = workOrder.job_type ?: ""
        binding.txtLocation.text = workOrder.location_name ?: ""
        binding.txtProblem.text = workOrder.problem_description ?: ""

        // Both spinners are built once here from the intent's model; the fetch does not rebuild
        // them.
        setupPrioritySpinner()
        setupAllowedDaysSpinner()

        // Each selection button opens a dialog fragment with lists taken from whichever response
        // model is current, with an empty list when a field is null.
        binding.btnExtraTasks.setOnClickListener {
            val extraTasks = selectedResponseModel.extra_tasks ?: emptyList()
            ExtraTasksDialogFragment.newInstance(extraTasks)
                .show(supportFragmentManager, "extraTasksDialog")
        }

        // Cities are read from the checkboxes at click time, so the dialog sees the current ticks.
        binding.btnSelectEngineers.setOnClickListener {
            val engineers = selectedResponseModel.engineers ?: emptyList()
            val selectedCities = getSelectedCities() // Get selected cities dynamically

            EngineersDialogFragment.newInstance(engineers, selectedCities)
                .show(supportFragmentManager, "engineersDialog")
        }

        binding.btnSelectTechinicians.setOnClickListener {
            // Technicians are offered from the same engineers list as the engineer dialog.
            val technicians = selectedResponseModel.engineers ?: emptyList()
            val selectedCities = getSelectedCities() // Get selected cities dynamically

            TechniciansDialogFragment.newInstance(technicians, selectedCities)
                .show(supportFragmentManager, "techniciansDialog")

        }

        binding.btnSelectVehicles.setOnClickListener {
            val vehicleList = selectedResponseModel.vehicles ?: emptyList()
            val selectedCities = getSelectedCities() // Get selected cities dynamically

            VehiclesDialogFragment.newInstance(vehicleList, selectedCities)
                .show(supportFragmentManager, "vehiclesDialog")
        }



        // Hidden until a city is first ticked; handleCheckboxChange shows it but never hides it
        // again.
        binding.bottomGrid.visibility = View.GONE

        // Set listeners for the city checkboxes
        binding.lhr.setOnCheckedChangeListener { _, isChecked ->
            handleCheckboxChange("lahore", isChecked)
        }

        binding.mtn.setOnCheckedChangeListener { _, isChecked ->
            handleCheckboxChange("multan", isChecked)
        }

        binding.sgd.setOnCheckedChangeListener { _, isChecked ->
            handleCheckboxChange("sargodha", isChecked)
        }


        // The checkbox is the only writer of nightStayAllowed, so the value is always "T" or "F".
        binding.checkboxNightStay.setOnCheckedChangeListener { _, isChecked ->
            nightStayAllowed = if (isChecked) "T" else "F"
            Log.d("AssignWorkOrderDetailActivity", "Night Stay Allowed: $nightStayAllowed")
        }

        // Date picker for "Select Date" button
        binding.btnSelectDate.setOnClickListener {
            showDatePickerDialog()
        }

        binding.btnAssign.setOnClickListener {
            // Show confirmation dialog before assigning the work order
            showConfirmationDialog()
        }

        // Observe work order detail data
        viewModel.workOrder.observe(this) { result ->
            result.onSuccess { responseModel ->
                selectedResponseModel = responseModel
                workOrders = responseModel.open_work_orders
                setupWorkOrderSpinner(selectedWorkOrderDetail)
                hideLoading()
            }
            if (result.isFailure) {
                Toast.makeText(
                    this,
                    "Failed to load data",
                    Toast.LENGTH_SHORT
                ).show()
            }
            hideLoading()
        }

        // Started after the observer is attached, so the result goes to that observer.
        viewModel.workOrder(zone, isZonalHead, userId)

        // Fills the spinner at once with the passed detail so the screen shows it while the fetch
        // runs; setupWorkOrderSpinner replaces it on success.
        initializeSpinners(selectedWorkOrderDetail)

    }

    /**
     * Builds a one-entry spinner, so indexOf returns 0 and that entry is selected.
     */
    private fun initializeSpinners(selectedWorkOrderDetail: String) {
        // Create a list with only the selected detail
        val workOrderList = mutableListOf(selectedWorkOrderDetail)

        // Set up the spinner adapter with the selected detail
        val adapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_item, workOrderList
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.mySpinner.adapter = adapter

        // Preselect the spinner item
        val position = workOrderList.indexOf(selectedWorkOrderDetail)
        if (position != -1) {
            binding.mySpinner.setSelection(position)
        }
    }

    /**
     * Entry 0 is the passed detail and the rest are labels built from the fetched orders; picking
     * entry 0 keeps the current workOrder.
     */
    private fun setupWorkOrderSpinner(selectedWorkOrderDetail: String) {
        // Create a list with the selected detail at the first position
        val workOrderList = mutableListOf(selectedWorkOrderDetail).apply {

            // Labels join three fields with ", ", e.g. wo_number "105", job_type "PM" and
            // cost_center "C1" give "105, PM, C1".
            addAll(workOrders.map { "${it.wo_number}, ${it.job_type}, ${it.cost_center}" })

        }

        // Set up the spinner adapter
        val adapter = ArrayAdapter(
            this, android.R.layout.simple_spinner_item, workOrderList
        )
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.mySpinner.adapter = adapter

        // Preselect the spinner item
        val position = workOrderList.indexOf(selectedWorkOrderDetail)
        if (position != -1) {
            binding.mySpinner.setSelection(position)
        }

        // Set a listener for item selection
        binding.mySpinner.onItemSelectedListener =
            object : android.widget.AdapterView.OnItemSelectedListener {
                // Setting the adapter and selection fires this with position 0, which is ignored.
                override fun onItemSelected(
                    parent: android.widget.AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Check if the selected position is not the first item
                    if (position > 0) {
                        val selectedItem = workOrderList[position]
                        // Taking the text before the first ", " recovers the wo_number, e.g. "105"
                        // from "105, PM, C1"; if no order matches, nothing changes.
                        val woNumber = selectedItem.split(", ")[0]
                        val selectedWorkOrder = workOrders.find { it.wo_number == woNumber }

                        selectedWorkOrder?.let {
                            // The work order shown is the one the submission assigns.
                            workOrder = it
                            // Reset view
                            binding.tvSelectedEngineersList.text = ""
                            binding.tvSelectedVehicleList.text = ""
                            binding.tvSelectedTechnicinesList.text = ""
                            binding.tvSelectedExtraTasksList.text = ""

                            // Reset spinner
                            binding.spinPriority.setSelection(0)
                            binding.spinTeamLead.setSelection(0)
                            binding.spinAllowedDays.setSelection(0)
                            binding.btnSelectDate.text = "Select Date"

                            // Update TextViews with selected work order details
                            binding.txtRequestDate.text = it.request_date
                            binding.txtType.text = it.wo_type
                            binding.txtRequester.text = it.requestor
                            binding.txtContactNumber.text = it.contact_num
                            binding.txtEquipmentTag.text = it.tag_num
                            binding.txtEquipmentName.text = it.equipment_name
                            binding.txtMake.text = it.make
                            binding.txtModel.text = it.model
                            binding.txtSerialNumber.text = it.serial_number
                            binding.txtHealthFacility.text = it.cost_center
                            binding.txtHealthDepartment.text = it.facility_department
                            // Uses a safe call here, so a missing priority shows empty text
                            // instead of throwing as in onCreate.
                            binding.txtPriority.text = selectedResponseModel.priorities.find { p ->
                                p.priority_id == it.priority_id
                            }?.priority_name
                            binding.txtJobType.text = it.job_type
                            binding.txtLocation.text = it.location_name
                            binding.txtProblem.text = it.problem_description
                        }
                    }
                }

                override fun onNothingSelected(parent: android.widget.AdapterView<*>) {
                    // No action needed
                }
            }
    }
    /**
     * Submission happens only through the Yes button; No just closes the dialog.
     */
    private fun showConfirmationDialog() {
        AlertDialog.Builder(this).setTitle("Confirmation")
            .setMessage("Are you sure you want to Assign Work Order?")
            .setPositiveButton("Yes") { _, _ ->
                // Call the function to assign the work order
                submitWorkOrderPostAPICall()
            }.setNegativeButton("No") { dialog, _ ->
                // Dismiss the dialog if the user selects No
                dialog.dismiss()
            }.create().show()
    }

    /**
     * Checks run in a fixed order (engineers, team lead, vehicles, priority, date, night stay,
     * allowed days), and the first failing check shows its toast and returns before any request.
     */
    private fun submitWorkOrderPostAPICall() {

        // Validate selected data before making the API call
        if (selectedEngIds.isEmpty()) {
            Toast.makeText(this, "Please select at least one engineer", Toast.LENGTH_SHORT).show()
            hideLoading()
            return
        }

        if (selectedTeamLeadId == 0) {
            Toast.makeText(this, "Please select a team lead", Toast.LENGTH_SHORT).show()
            hideLoading()
            return
        }

        if (selectedVehIds.isEmpty()) {
            Toast.makeText(this, "Please select at least one vehicle", Toast.LENGTH_SHORT).show()
            hideLoading()
            return
        }

        if (selectedPriorityId == null) {
            Toast.makeText(this, "Please select a priority", Toast.LENGTH_SHORT).show()
            hideLoading()
            return
        }

        if (selectedDate == null) {
            Toast.makeText(this, "Please select a date", Toast.LENGTH_SHORT).show()
            hideLoading()
            return
        }

        if (nightStayAllowed.isEmpty()) {
            Toast.makeText(this, "Please specify if night stay is allowed", Toast.LENGTH_SHORT)
                .show()
            hideLoading()
            return
        }

        if (selectedAllowedDays == 0) {
            Toast.makeText(this, "Please select allowed days", Toast.LENGTH_SHORT).show()
            hideLoading()
            return
        }

        // Proceed with the API call if all validations pass
        val workOrderId = workOrder.id
        // ID lists are sent comma-joined, e.g. ["3","7"] becomes "3,7". Technicians and extra tasks
        // are optional, so an empty list sends "".
        val engineerIds = selectedEngIds.joinToString(",")
        val technicianIds = selectedTechIds.joinToString(",")
        val vehicleIds = selectedVehIds.joinToString(",")
        // The logged-in user's id is sent as the assigner.
        val assignedBy = userId.toString()
        val teamLeadId = selectedTeamLeadId.toString()
        val extraTaskIds = selectedExtTaskIds.joinToString(",")

        // Make the API call to assign the work order
        submitViewModel.submitWO(
            workOrderId,
            engineerIds,
            technicianIds,
            vehicleIds,
            assignedBy,
            nightStayAllowed,
            teamLeadId,
            extraTaskIds,
            selectedDate!!,
            selectedPriorityId!!,
            loginEmail,
            selectedAllowedDays.toString()
        )

        // On success, a non-cancelable progress dialog stays up for three seconds, then a toast
        // shows and the activity finishes; on failure only a toast shows.
        submitViewModel.submitWorkOrder.observeNext(this) { result ->
            result.onSuccess { assignWorkOrderResponse ->
                Log.d("Submit WorkOrder-->", "--------------: $assignWorkOrderResponse")

                val progressDialog = ProgressDialog(this).apply {
                    setMessage("Sending data...")
                    setCancelable(false)
                    show()
                }

                // Posted to the main looper so the dismiss, toast and finish run on the UI thread
                // after the delay.
                Handler(Looper.getMainLooper()).postDelayed({
                    progressDialog.dismiss() // Close the dialog after 3 seconds
                    Toast.makeText(
                        this, "Work Order Assigned Successfully", Toast.LENGTH_SHORT
                    ).show()
                    finish()
                }, 3000) // 3000ms = 3 seconds
            }

            if (result.isFailure) {
                Toast.makeText(
                    this,
                    "Response Failed",
                    Toast.LENGTH_SHORT
                ).show()
            }

            hideLoading()
        }

        // Debugging log to print the details before the API call
        Log.d("AssignWorkOrderDetailActivity", "Submitting Work Order with the following details:")
        Log.d("Selected Engineers", selectedEngIds.joinToString(","))
        Log.d("Selected Vehicles", selectedVehIds.joinToString(","))
        Log.d("Selected Technicians", selectedTechIds.joinToString(","))
        Log.d("Selected Extra Tasks", selectedExtTaskIds.joinToString(","))
        Log.d("Selected Priority", selectedPriorityId ?: "None")
        Log.d("Selected Date", selectedDate ?: "None")
        Log.d("Selected Allowed Days", selectedAllowedDays.toString())
        Log.d("Night Stay Allowed", nightStayAllowed)

        Log.d(" selectedTeamLeadId", "$selectedTeamLeadId")
        Log.d("workOrder.id", workOrder.id)

    }

    /**
     * Keeps the selectedCities set in step with the boxes; ticking any box reveals the bottom
     * grid.
     */
    private fun handleCheckboxChange(city: String, isChecked: Boolean) {
        if (isChecked) {
            binding.bottomGrid.visibility = View.VISIBLE
            selectedCities.add(city)
        } else {
            selectedCities.remove(city)
        }
    }
    /**
     * Builds the list from the checkbox states in a fixed order, e.g. ticking sargodha and then
     * lahore gives ["lahore", "sargodha"].
     */
    private fun getSelectedCities(): List<String> {
        val selected = mutableListOf<String>()
        if (binding.lhr.isChecked) selected.add("lahore")
        if (binding.mtn.isChecked) selected.add("multan")
        if (binding.sgd.isChecked) selected.add("sargodha")
        return selected
    }

    private fun setupPrioritySpinner() {
        // Row 0 is a prompt, so spinner position p maps to priorities[p - 1].
        val priorities = mutableListOf<String?>("Select Priority").apply {
            addAll(selectedResponseModel.priorities.map { it.priority_name })
        }
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, priorities)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinPriority.adapter = adapter

        binding.spinPriority.onItemSelectedListener =
            object : android.widget.AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: android.widget.AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // e.g. position 2 stores the priority_id of priorities[1]; position 0 leaves
                    // the previous value.
                    if (position != 0) { // Skip "Select Priority"
                        selectedPriorityId =
                            selectedResponseModel.priorities[position - 1].priority_id
                    }
                }

                override fun onNothingSelected(parent: android.widget.AdapterView<*>) {
                    // No action needed
                }
            }
    }

    private fun setupAllowedDaysSpinner() {
        val allowedDays =
            mutableListOf("Select Allowed Days").apply { addAll((1..15).map { it.toString() }) }
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, allowedDays)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinAllowedDays.adapter = adapter

        binding.spinAllowedDays.onItemSelectedListener =
            object : android.widget.AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: android.widget.AdapterView<*>, view: View?, position: Int, id: Long
                ) {
                    if (position != 0) { // Skip "Select Allowed Days"
                        selectedAllowedDays = allowedDays[position].toInt()
                    }
                }

                override fun onNothingSelected(parent: android.widget.AdapterView<*>) {
                    // No action needed
                }
            }
    }

    // Handle the selected tasks and engineers
    fun onExtraTasksSelected(selectedTaskIds: List<String>, selectedTaskNames: List<String>) {
        Log.d("Selected ExtraTasks-->", "Tasks: ${selectedTaskIds.joinToString(",")}")
        selectedExtTaskIds = selectedTaskIds
        binding.tvSelectedExtraTasksList.visibility = View.VISIBLE
        val numberedTasks = selectedTaskNames.mapIndexed { index, task -> "${index + 1}.  $task" }
        binding.tvSelectedExtraTasksList.text = if (numberedTasks.isEmpty()) {
            "Selected Extra Tasks: None"
        } else {
            "Selected Extra Tasks:\n\n" + numberedTasks.joinToString("\n")
        }
    }

    /**
     * Replaces the engineer IDs, shows the names numbered from 1, and rebuilds the team lead
     * spinner from those same names, so a team lead can only be one of the engineers just chosen.
     */
    fun onEngineersSelected(
        selectedEngineerIds: List<String>,
        selectedEngineerName: List<String>
    ) {
        selectedEngIds = selectedEngineerIds // Store the selected engineer IDs
        selectedTeamLeadId = 0 // The spinner below starts again at "Select Engineers"

        Log.d("Selected Engineers-->", "engineers Ids------: ${selectedEngineerIds.joinToString(",")}")
        Log.d("Selected Engineers-->", "engineers Name --------: ${selectedEngineerName.joinToString("")}")

        // Show the selected engineers in the TextView
        binding.tvSelectedEngineersList.visibility = View.VISIBLE

        // Prepare the spinner list with "Select Engineers" as the first item
        val spinnerList = mutableListOf("Select Engineers").apply {
            addAll(selectedEngineerName)
        }

        // Create a mapping of engineer names to their IDs
        val engineerMap = selectedEngineerName.zip(selectedEngineerIds).toMap()

        // Display selected engineers in the TextView
        val numberedEngineers = selectedEngineerName.mapIndexed { index, engineer -> "${index + 1}.  $engineer" }
        val textViewContent = if (numberedEngineers.isEmpty()) {
            "Selected Engineers: None"
        } else {
            "Selected Engineers:\n\n" + numberedEngineers.joinToString("\n")
        }
        binding.tvSelectedEngineersList.text = textViewContent

        // Set up the Spinner with the updated list
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, spinnerList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinTeamLead.adapter = adapter

        // Set listener for the Spinner
        binding.spinTeamLead.onItemSelectedListener = object :
            android.widget.AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: android.widget.AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The !! below expects every listed name to have a numeric ID in engineerMap; e.g.
                // choosing b at position 2 stores 9.
                if (position != 0) { // Skip "Select Engineers"
                    // Get the selected name from the spinner
                    val selectedName = spinnerList[position]

                    // Find the corresponding ID from the engineerMap
                    selectedTeamLeadId = engineerMap[selectedName]!!.toInt()
                }
            }

            override fun onNothingSelected(parent: android.widget.AdapterView<*>) {
                // No action needed
            }
        }
    }

    /**
     * Replaces the stored vehicle IDs and shows the names numbered from 1, or "None" for an empty
     * list.
     */
    fun onVehicleSelected(
        selectedVehicleIds: List<String>,
        selectedVehicleName: List<String>
    ) {
        selectedVehIds = selectedVehicleIds // Store the selected vehicle IDs
        Log.d("AssignWorkOrderDetailActivity", "Selected engineers: $selectedVehicleIds")
        Log.d("Selected Vehicles-->", "engineers: ${selectedVehicleIds.joinToString(",")}")
        // Show the selected vehicles in the TextView
        binding.tvSelectedVehicleList.visibility = View.VISIBLE

        // Display selected vehicles vertically in the TextView
        val numberedVehicles = selectedVehicleName.mapIndexed { index, vehicle -> "${index + 1}. $vehicle" }
        val textViewContent = if (numberedVehicles.isEmpty()) {
            "Selected Vehicles: None"
        } else {
            "Selected Vehicles:\n\n" + numberedVehicles.joinToString("\n")
        }
        binding.tvSelectedVehicleList.text = textViewContent
    }

    /**
     * Stores the IDs sent as technician_ids on submit and lists the names numbered from 1.
     */
    fun onExtraTechniciansSelected(
        selectedTechnicianIds: List<String>,
        selectedTechnicianName: List<String>
    ) {
        Log.d("AssignWorkOrderDetailActivity", "Selected engineers: $selectedTechnicianIds")
        Log.d("Selected Technicians-->", "engineers: ${selectedTechnicianIds.joinToString(",")}")
        // An empty list is allowed and submits an empty technician_ids value.
        selectedTechIds = selectedTechnicianIds // Store the selected technician IDs
        // Show the selected technicians in the TextView
        binding.tvSelectedTechnicinesList.visibility = View.VISIBLE

        // Display selected technicians vertically in the TextView
        val numberedTechnicians = selectedTechnicianName.mapIndexed { index, technician -> "${index + 1}. $technician" }
        val textViewContent = if (numberedTechnicians.isEmpty()) {
            "Selected Technicians: None"
        } else {
            "Selected Technicians:\n\n" + numberedTechnicians.joinToString("\n")
        }
        binding.tvSelectedTechnicinesList.text = textViewContent
    }

    /**
     * Opens on today's date from the device calendar.
     */
    private fun showDatePickerDialog() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog =
            DatePickerDialog(this, { _, selectedYear, selectedMonth, selectedDay ->
                selectedDate = formatDate(selectedDay, selectedMonth + 1, selectedYear)
                binding.btnSelectDate.text = selectedDate
            }, year, month, day)

        datePickerDialog.show()
    }

    private fun formatDate(day: Int, month: Int, year: Int): String {
        // The d/M/yyyy pattern has no zero padding, e.g. day 5 and month 3 give "5/3/" followed by
        // the four-digit year; digits follow the default locale.
        val sdf = SimpleDateFormat("d/M/yyyy", Locale.getDefault())
        val calendar = GregorianCalendar(year, month - 1, day)
        return sdf.format(calendar.time)
    }
    /**
     * Shows the loader and overlay and disables the root view while data loads.
     */
    private fun showLoading() {
        binding.loaderView.visibility = View.VISIBLE
        binding.overlayView.visibility = View.VISIBLE
        binding.root.isEnabled = false // Disable interaction with other elements
    }

    /**
     * Reverses showLoading; both the fetch observer and the submit path call it, including on
     * failure.
     */
    private fun hideLoading() {
        binding.loaderView.visibility = View.GONE
        binding.overlayView.visibility = View.GONE
        binding.root.isEnabled = true // Enable interaction again
    }

}
