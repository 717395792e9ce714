/*
 * Drives one screen where an engineer fills in and submits a work-order report: a service report,
 * or, for job type "2", optionally a condemnation assessment with a spare-parts table, pictures
 * and three signatures. onCreate builds four ViewModels, asks for report data for the logged-in
 * user and fills the work-order, status and sub-status spinners; listener classes then call
 * layoutSelection, showExtraTasks and the public setters that decide which fields show. Form state
 * sits in this activity's string fields, written by pickers, text watchers and signature or
 * gallery results, and read only when a submit button is confirmed. Service reports go as named
 * strings through submitServiceReports; condemnations go as text/plain multipart bodies plus image
 * parts through submitCondemnationReport. On success both show a blocking progress dialog and
 * close the screen three seconds later.
 */
package com.jalmevex.customer.support.activities

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jalmevex.customer.support.R
import com.jalmevex.customer.support.adapters.WorkOrderSpinnerAdapter
import com.jalmevex.customer.support.databinding.ActivityServiceReportBinding
import com.jalmevex.customer.support.models.GetServiceReportResponseModel
import com.jalmevex.customer.support.models.ServiceReportExtraTasks
import com.jalmevex.customer.support.models.ServiceReportWO
import com.jalmevex.customer.support.models.SparePartsList
import com.jalmevex.customer.support.networkmodule.NetworkModule
import com.jalmevex.customer.support.repos.ServiceReportRepository
import com.jalmevex.customer.support.repos.SparePartsRepository
import com.jalmevex.customer.support.repos.SubmitCondemnationRepository
import com.jalmevex.customer.support.repos.SubmitServiceReportRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager
import com.jalmevex.customer.support.utils.observeNext
import com.jalmevex.customer.support.veiwmodel.ServiceReportFactory
import com.jalmevex.customer.support.veiwmodel.ServiceReportViewModel
import com.jalmevex.customer.support.veiwmodel.SparePartsFactory
import com.jalmevex.customer.support.veiwmodel.SparePartsViewModel
import com.jalmevex.customer.support.veiwmodel.SubmitCondemnationFactory
import com.jalmevex.customer.support.veiwmodel.SubmitCondemnationViewModel
import com.jalmevex.customer.support.veiwmodel.SubmitServiceReportFactory
import com.jalmevex.customer.support.veiwmodel.SubmitServiceReportViewModel

import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements EasyPermissions.PermissionCallbacks so the gallery permission outcome arrives in
 * onPermissionsGranted or onPermissionsDenied; onRequestPermissionsResult must keep forwarding to
 * EasyPermissions or neither callback runs.
 */
class ServiceReportActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks {
    companion object {
        /**
         * Request codes let onActivityResult tell apart the four signature-pad launches and the
         * gallery pick, since all five use startActivityForResult; PERMISSION_REQUEST_CODE is only
         * handed to EasyPermissions. The five result codes must stay distinct or a result would
         * fill the wrong field.
         */
        private const val REQUEST_SIGNATURE = 101
        private const val FIRST_REQUEST_SIGNATURE = 102
        private const val SECOND_REQUEST_SIGNATURE = 103
        private const val THIRD_REQUEST_SIGNATURE = 104
        private const val REQUEST_IMAGE_PICK = 105
        private const val PERMISSION_REQUEST_CODE = 106
        /**
         * Compared against a byte count as MAX_IMAGE_SIZE_MB * 1024 * 1024, which for 1 is
         * 1,048,576 bytes; the check is <=, so an image of exactly that size is still accepted.
         */
        private const val MAX_IMAGE_SIZE_MB = 1  // Max image size in MB
        /**
         * One gallery pick must yield from MIN_IMAGES to MAX_IMAGES acceptable images: at most 8
         * are kept, and a pick with fewer than 3 is rejected as a whole, leaving the earlier
         * selection in place.
         */
        private const val MIN_IMAGES = 3
        private const val MAX_IMAGES = 8
    }

    /**
     * Inflated on first access, which is the setContentView call in onCreate; every view lookup in
     * the class goes through this single instance.
     */
    val binding: ActivityServiceReportBinding by lazy {
        ActivityServiceReportBinding.inflate(layoutInflater)
    }
    /**
     * Set in onCreate before the work-order listener is attached; it wraps the same mutable items
     * list that the fetch result later appends to.
     */
    lateinit var spinnerAdapter: WorkOrderSpinnerAdapter
    private lateinit var statusAdapter: ArrayAdapter<String>
    private lateinit var subStatusAdapter: ArrayAdapter<String>
    /**
     * Null until the first successful report fetch; then holds the whole response, including the
     * work orders, statuses and status categories.
     */
    private var serviceReportResponseModel: GetServiceReportResponseModel? = null
    private lateinit var submitServiceReportRepository: SubmitServiceReportRepository
    private lateinit var submitServiceReportFactory: SubmitServiceReportFactory
    private lateinit var submitServiceReportViewModel: SubmitServiceReportViewModel

    private lateinit var submitCondemnationRepository: SubmitCondemnationRepository
    private lateinit var submitCondemnationFactory: SubmitCondemnationFactory
    private lateinit var submitCondemnationViewModel: SubmitCondemnationViewModel

    private lateinit var serviceReportRepository: ServiceReportRepository
    private lateinit var serviceReportFactory: ServiceReportFactory
    private lateinit var serviceReportViewModel: ServiceReportViewModel

    private lateinit var sparePartsFactory: SparePartsFactory
    private lateinit var sparePartsRepository: SparePartsRepository
    private lateinit var sparePartsViewModel: SparePartsViewModel


    private lateinit var sharedPreferencesManager: SharedPreferenceManager
    /**
     * Filled from the fetch result in the same order as the descriptions appended to the spinner
     * items, so spinner entry i + 1 describes srWorkOrders[i], because entry 0 is the fixed
     * "Select Work Order" text.
     */
    var srWorkOrders: List<ServiceReportWO> = emptyList()
    /**
     * Rebuilt from scratch by collectSparePartEntries on each edit or row removal, holding only
     * the non-empty texts in row order.
     */
    private val sparePartEntries = ArrayList<String>()
    /**
     * Tasks currently rendered in extraTaskContainer; validateFields walks this list and finds
     * each task's view by its extraTaskIds tag.
     */
    private val extraTasks = ArrayList<ServiceReportExtraTasks>()

    /**
     * Only ever incremented, once per addDynamicItem call; removing a row does not lower it. It
     * decides the heading number and which button a new row shows, while updateHeadings renumbers
     * rows by position after a removal.
     */
    private var itemCount = 0
    /**
     * Last text typed per extra-task id; empty strings are stored like any other value, and
     * entries stay until clearExtraTasksData runs. mutableMapOf keeps insertion order, so the JSON
     * lists tasks in the order they were first edited.
     */
    private val extraTaskInputs = mutableMapOf<Int, String>()
    /**
     * Ids are kept as strings because they are sent as-is; "0" is the unchosen value, and
     * validateFields rejects "0" for responseId and statusCatId.
     */
    var userId = "0"
    var serialNumberData = ""
    var phase = "0"
    var teamLeadId = "0"
    var srWorkOrderId = "0"
    var statusCatId = "0"
    var responseId = "0"
    /**
     * Time strings are "HH:mm" from the 24-hour pickers and start from the pickers' initial
     * values, so they are never empty once onCreate has run.
     */
    private var timeInString = ""
    /**
     * Gson output of the checked spare-part rows, rebuilt at the start of each condemnation
     * submit.
     */
    private var sparePartsJson = ""
    /**
     * The remaining date strings start empty and stay empty until a picker sets them; the
     * condemnation validators treat empty as missing.
     */
    private var timeOutString = ""
    private var equipmentUptimeString = ""
    private var dateOfProcurementString = ""
    private var dateNonFunctionalString = ""
    private var representativeNameStr = ""
    private var representativeDesignationStr = ""
    private var representativeRemarks = ""
    private var actionString = ""
    /**
     * Base64 signature images from SignaturePadActivity, empty until a non-empty result arrives.
     * The service report sends serviceReportSignatureBase64 as msSignature; the condemnation sends
     * first as enggSignature, second as msSignature and third as fpSignature.
     */
    var serviceReportSignatureBase64 = ""
    var firstSignatureBase64 = ""
    var secondSignatureBase64 = ""
    var thirdSignatureBase64 = ""

    /**
     * "T"/"F" string flags sent to the server. This one starts "T" to match the checkbox, which
     * onCreate checks before attaching its listener.
     */
    private var isRepresentativeAvailable = "T"
    /**
     * Set only by layoutSelection after comparing the team-lead id with userId; both submit paths
     * and validateFields branch on it.
     */
    private var isTeamLead = "F"
    /**
     * Both builders are replaced with new instances by their format functions; when nothing was
     * entered each holds exactly "[]", which validateFields treats as no spare parts.
     */
    var formattedPairsForSpareParts: StringBuilder = StringBuilder()
    var formattedPairsForExtraTasks: StringBuilder = StringBuilder()


    /**
     * Accepted gallery images; replaced as a whole only when a pick passes the minimum-count
     * check, and read when building condemnation picture parts.
     */
    private val imageUris = ArrayList<Uri>()


    /**
     * Order matters here: the ViewModels exist before any observer is attached, the observer for
     * report data is attached before fetchServiceReportData is called, and the spinner adapter
     * exists before the fetch result appends to its list. Listeners for pickers, signatures, dates
     * and buttons are wired after that; none of them send anything until a confirmation dialog's
     * Yes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Pictures, the work-order heading and the complete view start hidden;
        // displaySelectedImages shows the picture strip once images exist.
        binding.imgScrollView.visibility = View.GONE

        binding.tvWorkOrderHeading.visibility = View.GONE
        binding.rlCompleteView.visibility = View.GONE


        // Created before the factories because each of the four factories receives it.
        sharedPreferencesManager = SharedPreferenceManager(this)
        //Submit Service-Report
        val apiService = NetworkModule.provideApiService()
        // Each repository gets its own provideApiService() result; ViewModelProvider scoped to
        // this activity keeps each ViewModel across configuration changes and reuses it on
        // re-creation.
        submitServiceReportRepository = SubmitServiceReportRepository(apiService)
        submitServiceReportFactory =
            SubmitServiceReportFactory(submitServiceReportRepository, sharedPreferencesManager)
        submitServiceReportViewModel = ViewModelProvider(
            this,
            submitServiceReportFactory
        ).get(SubmitServiceReportViewModel::class.java)

        // Submit Condemnation
        val apiServiceForSubmitCondemnation = NetworkModule.provideApiService()
        submitCondemnationRepository = SubmitCondemnationRepository(apiServiceForSubmitCondemnation)
        submitCondemnationFactory =
            SubmitCondemnationFactory(submitCondemnationRepository, sharedPreferencesManager)
        submitCondemnationViewModel = ViewModelProvider(
            this,
            submitCondemnationFactory
        ).get(SubmitCondemnationViewModel::class.java)

        // Get service report
        val apiServiceForGetServiceReport = NetworkModule.provideApiService()
        serviceReportRepository = ServiceReportRepository(apiServiceForGetServiceReport)
        serviceReportFactory = ServiceReportFactory(serviceReportRepository, sharedPreferencesManager)
        serviceReportViewModel = ViewModelProvider(
            this,
            serviceReportFactory
        ).get(ServiceReportViewModel::class.java)


        // Get spare parts
        val apiServiceForGetSpareParts = NetworkModule.provideApiService()
        sparePartsRepository = SparePartsRepository(apiServiceForGetSpareParts)
        sparePartsFactory = SparePartsFactory(sparePartsRepository, sharedPreferencesManager)
        sparePartsViewModel = ViewModelProvider(
            this,
            sparePartsFactory
        ).get(SparePartsViewModel::class.java)

        // Adds the first spare-part row; itemCount becomes 1, so this row shows only the add
        // button and can never be removed, while every later row shows only remove.
        addDynamicItem()

        val userData = sharedPreferencesManager.getUserData()
        // When user data or emp_id is null the id becomes "", not "0"; that value is passed to the
        // fetch below and validateEngineerId rejects it on condemnation submit.
        userId = userData?.emp_id?.toInt()?.toString() ?: ""

        // Initialize spinner with placeholder data
        val spinner: Spinner = binding.mySpinner
        // This list is shared by the adapter and the selection listener, so appending to it and
        // calling notifyDataSetChanged updates both; index 0 is the fixed prompt text.
        val items = mutableListOf("Select Work Order")
        spinnerAdapter = WorkOrderSpinnerAdapter(this, items)
        spinner.adapter = spinnerAdapter
        // Starts with the loader and overlay hidden and the root view enabled.
        hideLoading()

        // The listener receives the same items list, so entries appended later by the fetch result
        // are visible to it.
        spinner.onItemSelectedListener = WorkOrderItemSelectedListener(items, this)



        // Spinner setup for status
        serviceReportViewModel.serviceReport.observe(this) { result ->
            result.onSuccess { model ->
                serviceReportResponseModel = model
                // Each work order becomes one spinner text "woNumber - costCenter - jobType", for
                // example woNumber W12, cost center C4 and job type Repair give "W12 - C4 -
                // Repair"; the texts are appended after the prompt.
                srWorkOrders = model.serviceReportWO

                val woDescriptions = srWorkOrders.map { wo ->
                    "${wo.woNumber} - ${wo.costCenter} - ${wo.jobType}"
                }
                items.addAll(woDescriptions)

                spinnerAdapter.notifyDataSetChanged()

                // Initialize status and sub-status spinners
                statusAdapter = ArrayAdapter(
                    this,
                    android.R.layout.simple_spinner_item,
                    mutableListOf("Select Status")
                )
                // Status and sub-status adapters are created here, on the first successful result,
                // so they exist only after data has arrived; each starts with its own prompt text.
                statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.spinStatus.adapter = statusAdapter

                subStatusAdapter = ArrayAdapter(
                    this,
                    android.R.layout.simple_spinner_item,
                    mutableListOf("Select Sub-Status")
                )
                subStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.spinSubStatus.adapter = subStatusAdapter

                // Update spinners with model data
                val statusList =
                    model.responses.map { it.description ?: "Unknown" } // Extract status descriptions
                // A null description becomes "Unknown" so each response and category still gets a
                // spinner entry, keeping list positions aligned: spinner position p is model item
                // p - 1.
                val subStatusList = model.statusCategory.map {
                    it.statusDescription ?: "Unknown"
                } // Extract sub-status descriptions

                // clear then addAll puts the prompt back at index 0, so the alignment above holds
                // on every refill.
                statusAdapter.clear()
                statusAdapter.addAll(listOf("Select Status") + statusList)
                subStatusAdapter.clear()
                subStatusAdapter.addAll(listOf("Select Sub-Status") + subStatusList)

                statusAdapter.notifyDataSetChanged()
                subStatusAdapter.notifyDataSetChanged()

                // Initialize status and sub-status selection listeners
                binding.spinStatus
                    .onItemSelectedListener = ResponseSelectedListener(this, model)
                // Listeners are attached only after the adapters are filled and are given this
                // model, so selections read from the same response that produced the entries.
                binding.spinSubStatus
                    .onItemSelectedListener = StatusCategorySelectedListener(model, this)
            }

            // On failure only a toast appears; the work-order spinner keeps just its prompt and
            // the status adapters are not created.
            result.onFailure { error ->
                Toast.makeText(this, "Failed to load data", Toast.LENGTH_SHORT).show()
            }
        }

        // Fetch service report data
        serviceReportViewModel.fetchServiceReportData(userId)

        // 24-hour mode makes hourOfDay 0 to 23, so the "%02d:%02d" strings need no AM/PM handling.
        binding.timeInPicker.setIs24HourView(true)
        binding.timeOutPicker.setIs24HourView(true)

        val initialTimeInHour = binding.timeInPicker.hour
        val initialTimeInMinute = binding.timeInPicker.minute
        // Captures the picker's starting value so a report submitted without touching the picker
        // still carries a time; for example 9 and 5 format as "09:05".
        timeInString = String.format("%02d:%02d", initialTimeInHour, initialTimeInMinute)
        Log.d("ServiceReportActivity", "Initial Time In: $timeInString")

        // Every change overwrites timeInString; the picker itself is not read again at submit
        // time.
        binding.timeInPicker.setOnTimeChangedListener { _, hourOfDay, minute ->
            timeInString = String.format("%02d:%02d", hourOfDay, minute)
            Log.d("ServiceReportActivity", "Time In: $timeInString")
        }

        val initialTimeOutHour = binding.timeOutPicker.hour
        val initialTimeOutMinute = binding.timeOutPicker.minute
        timeOutString = String.format("%02d:%02d", initialTimeOutHour, initialTimeOutMinute)
        Log.d("ServiceReportActivity", "Initial Time Out: $timeOutString")

        binding.timeOutPicker.setOnTimeChangedListener { _, hourOfDay, minute ->
            timeOutString = String.format("%02d:%02d", hourOfDay, minute)
            Log.d("ServiceReportActivity", "Time Out: $timeOutString")
        }


        // Opens a date dialog followed by a time dialog; see showDateTimePicker for how the stored
        // uptime string is built.
        binding.btnSelectDateAndTime.setOnClickListener {
            showDateTimePicker()
        }

        // Logic for Hide or application of Is Representative Available checkbox
        binding.checkboxRepresentativeAvailable.isChecked = true

        // Check if the checkbox is checked to determine visibility
        if (binding.checkboxRepresentativeAvailable.isChecked) {
            // If checked, "Yes", show relevant views and hide the remarks field
            binding.tvHeathCareHeading.visibility = View.VISIBLE
            // Because the checkbox was just set to checked, only this branch runs at start-up:
            // representative fields shown, remarks hidden.
            binding.rlLayout.visibility = View.VISIBLE
            binding.edtRemarks.visibility = View.INVISIBLE
        } else {
            // If unchecked, "No", show remarks field and hide other views
            binding.edtRemarks.visibility = View.VISIBLE
            binding.tvHeathCareHeading.visibility = View.GONE
            binding.rlLayout.visibility = View.GONE
        }
        // Attached after the initial isChecked = true, so the start-up state does not fire it;
        // from then on it keeps the "T"/"F" flag and the visible fields in step.
        binding.checkboxRepresentativeAvailable.setOnCheckedChangeListener { _, isChecked ->
            // Update isRepresentativeAvailable to "T" if checked (yes), otherwise "F" (no)
            isRepresentativeAvailable =
                if (isChecked) "T" else "F"

            // Log the changed state
            Log.d("Service Report Activity", "Is Representative Available: $isRepresentativeAvailable")

            // Handle visibility of views based on isChecked
            if (isRepresentativeAvailable == "T") {
                // If checked, "Yes", show relevant views and hide the remarks field
                binding.edtRemarks.visibility = View.INVISIBLE
                binding.tvHeathCareHeading.visibility = View.VISIBLE
                binding.rlLayout.visibility = View.VISIBLE
            } else {
                // If unchecked, "No", show remarks field and hide other views
                binding.edtRemarks.visibility = View.VISIBLE
                binding.tvHeathCareHeading.visibility = View.GONE
                binding.rlLayout.visibility = View.GONE

            }
        }

        // Each signature target launches the same pad activity with its own request code, which is
        // how onActivityResult knows which field and ImageView receive the image.
        binding.btnSignaturePad.setOnClickListener {
            val intent = Intent(this, SignaturePadActivity::class.java)
            startActivityForResult(intent, REQUEST_SIGNATURE)
        }

        binding.imgFirstSingnature.setOnClickListener {
            val intent = Intent(this, SignaturePadActivity::class.java)
            startActivityForResult(intent, FIRST_REQUEST_SIGNATURE)
        }

        binding.imgSecondSingnature.setOnClickListener {
            val intent = Intent(this, SignaturePadActivity::class.java)
            startActivityForResult(intent, SECOND_REQUEST_SIGNATURE)
        }
        binding.imgThirdSingnature.setOnClickListener {
            val intent = Intent(this, SignaturePadActivity::class.java)
            startActivityForResult(intent, THIRD_REQUEST_SIGNATURE)
        }

        // The dialog opens on today's date; Calendar months and the picker's month are both
        // 0-based, so they pass straight through, and month index 2 with day 5 formats as "-03-05"
        // in "yyyy-MM-dd".
        binding.edtDateOfProcurement.setOnClickListener {
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            val datePickerDialog = DatePickerDialog(
                this,
                { _, selectedYear, selectedMonth, selectedDay ->

                    calendar.set(Calendar.YEAR, selectedYear)
                    calendar.set(Calendar.MONTH, selectedMonth)
                    calendar.set(Calendar.DAY_OF_MONTH, selectedDay)

                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    val selectedDate = dateFormat.format(calendar.time)

                    binding.edtDateOfProcurement.setText(selectedDate)
                    // The stored string and the field text come from the same format call, so they
                    // always match; validateProcurementDate checks the stored string, not the
                    // field.
                    dateOfProcurementString = dateFormat.format(calendar.time)
                },
                year, month, day
            )

            datePickerDialog.show()
        }

        // Same flow as the procurement date, writing dateNonFunctionalString, which
        // validateNonFunctionalSince checks.
        binding.edtNonFunctionalDate.setOnClickListener {
            val calendar = Calendar.getInstance()
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)

            val datePickerDialog = DatePickerDialog(
                this,
                { _, selectedYear, selectedMonth, selectedDay ->

                    calendar.set(Calendar.YEAR, selectedYear)
                    calendar.set(Calendar.MONTH, selectedMonth)
                    calendar.set(Calendar.DAY_OF_MONTH, selectedDay)

                    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    val selectedDate = dateFormat.format(calendar.time)

                    binding.edtNonFunctionalDate.setText(selectedDate)
                    dateNonFunctionalString = dateFormat.format(calendar.time)
                },
                year, month, day
            )

            datePickerDialog.show()
        }

        // The dialog does not block, so both format calls run right away, before the user answers;
        // the builders are therefore current when Yes calls submitWorkOrderPostAPICall.
        binding.btnAssign.setOnClickListener {
            showConfirmationDialog()
            formatSparePartEntries()
            formatExtraTaskInputs()
        }

        // Opens the gallery if the version-specific read permission is held; otherwise asks for
        // it, and onPermissionsGranted opens the gallery once granted.
        binding.buttonUploadPictures.setOnClickListener {
            if (checkGalleryPermission()) {
                openGallery()
            } else {
                requestGalleryPermission()
            }
        }

        // The dialog does not block, so proceedWithSelection runs at once and shows the "select at
        // least one" toast if no table row is checked, whatever the user answers.
        binding.btnSubmitCondemnationRequest.setOnClickListener {
            showCondemnationConfirmationDialog()
            proceedWithSelection()
        }
    }

    /**
     * Decides which form and fields are visible and sets isTeamLead. Ids are compared as integers,
     * so "05" and "5" match. For job type "2" only the radio choice is shown and the real layout
     * is applied when a radio button is checked; the listener set here replaces any earlier one.
     * Other job types get the service-report layout at once.
     */
    fun layoutSelection(jobTypeId: String, teamLeadId: String) {
        val teamLead = teamLeadId.toIntOrNull()
        val userIdInt = userId.toIntOrNull()

        if (jobTypeId == "2") {
            binding.rlSelectReportTypeRadioSelection.visibility = View.VISIBLE
            binding.rlServiceReportLayout.visibility = View.GONE
            binding.rlAssessmentForCondemnationLayout.visibility = View.GONE

            binding.radioGroupReportType.setOnCheckedChangeListener { _, checkedId ->
                resetViews()
                if (checkedId == binding.rbServiceReport.id) {
                    if (teamLead == userIdInt) {
                        // Leads start the service report with an empty spare-parts table.
                        clearTableData()
                        isTeamLead = "T"
                        binding.rlServiceReportLayout.visibility = View.VISIBLE
                        binding.rlAssessmentForCondemnationLayout.visibility = View.GONE
                        binding.edtRemarks.visibility = View.GONE
                    } else {
                        isTeamLead = "F"
                        binding.rlServiceReportLayout.visibility = View.VISIBLE
                        binding.edtActionSteps.visibility = View.VISIBLE
                        binding.bottomGrid.visibility = View.GONE
                        binding.edtSparePartsCost.visibility = View.GONE
                        binding.tvSparePartsDynamicHeading.visibility = View.GONE
                        binding.edtRemarks.visibility = View.GONE
                        binding.container.visibility = View.GONE
                        binding.extraTaskContainer.visibility = View.GONE
                        binding.tvHeathCareHeading.visibility = View.GONE
                        binding.rlLayout.visibility = View.GONE
                        binding.tvHeadingIsRepresentative.visibility = View.GONE
                        binding.checkboxRepresentativeAvailable.visibility = View.GONE
                        binding.rlAssessmentForCondemnationLayout.visibility = View.GONE
                    }
                } else if (checkedId == binding.rbAssessmentForCondemnation.id) {
                    binding.rlServiceReportLayout.visibility = View.GONE
                    binding.edtRemarks.visibility = View.GONE
                    binding.rlLayout.visibility = View.GONE
                    binding.edtActionSteps.visibility = View.GONE
                    binding.rlAssessmentForCondemnationLayout.visibility = View.VISIBLE
                    if (teamLead == userIdInt) {
                        isTeamLead = "T"
                        clearTableData()
                        binding.loaderView.visibility = View.VISIBLE
                        // The loader shown just above is hidden by getAllSpareParts' observer on
                        // either outcome; the table is rebuilt for the current srWorkOrderId.
                        getAllSpareParts(srWorkOrderId)
                        binding.rlAssessmentForCondemnationLayout.visibility = View.VISIBLE
                        binding.btnSubmitCondemnationRequest.visibility = View.VISIBLE
                    } else {
                        // Non-leads see only nature of problem, engineer remarks and the first
                        // signature, matching what the non-lead branch of
                        // submitCondemnationPostAPICall validates and sends.
                        isTeamLead = "F"
                        binding.tvSerialNumberHeading.visibility = View.GONE
                        binding.edtSerialNumber.visibility = View.GONE
                        binding.tvProcurementDate.visibility = View.GONE
                        binding.edtDateOfProcurement.visibility = View.GONE
                        binding.tvNonFunctionalSince.visibility = View.GONE
                        binding.edtNonFunctionalDate.visibility = View.GONE
                        binding.tvNatureOfProblem.visibility = View.VISIBLE
                        binding.edtNatureOfProblem.visibility = View.VISIBLE
                        binding.tvEngineerRemarks.visibility = View.VISIBLE
                        binding.edtEngineerRemarks.visibility = View.VISIBLE
                        binding.tvCannibalizedHeading.visibility = View.GONE
                        binding.tvUsefulSparePartsHeading.visibility = View.GONE
                        binding.llTabulerData.visibility = View.GONE
                        binding.tvImageSectionHeading.visibility = View.GONE
                        binding.tvInfoHeading.visibility = View.GONE
                        binding.buttonUploadPictures.visibility = View.GONE
                        binding.imgScrollView.visibility = View.GONE
                        binding.tvSignatureMainHeading.visibility = View.VISIBLE
                        binding.tvSignatureSubHeading.visibility = View.VISIBLE
                        binding.llFirstSignature.visibility = View.VISIBLE
                        binding.llSecondSignature.visibility = View.GONE
                        binding.llThirdSignature.visibility = View.GONE
                        binding.btnSubmitCondemnationRequest.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            // Non-"2" job types skip the radio choice; resetViews runs first for the same reason
            // as in the radio listener.
            resetViews()
            if (teamLead == userIdInt) {
                isTeamLead = "T"
                binding.rlServiceReportLayout.visibility = View.VISIBLE
                binding.bottomGrid.visibility = View.VISIBLE
                binding.edtRemarks.visibility = View.GONE
                binding.bottomGrid.visibility = View.VISIBLE
                binding.edtSparePartsCost.visibility = View.VISIBLE
                binding.tvSparePartsDynamicHeading.visibility = View.VISIBLE
                binding.container.visibility = View.VISIBLE
                binding.extraTaskContainer.visibility = View.VISIBLE
                binding.tvHeathCareHeading.visibility = View.VISIBLE
                binding.rlLayout.visibility = View.VISIBLE
                binding.rlSelectReportTypeRadioSelection.visibility = View.GONE
                binding.rlAssessmentForCondemnationLayout.visibility = View.GONE
            } else {
                // Non-leads see only the action steps inside the service report, which is the only
                // field validateFields checks for them.
                isTeamLead = "F"
                binding.rlSelectReportTypeRadioSelection.visibility = View.GONE
                binding.rlAssessmentForCondemnationLayout.visibility = View.GONE
                binding.bottomGrid.visibility = View.GONE
                binding.edtSparePartsCost.visibility = View.GONE
                binding.tvSparePartsDynamicHeading.visibility = View.GONE
                binding.edtRemarks.visibility = View.GONE
                binding.container.visibility = View.GONE
                binding.extraTaskContainer.visibility = View.GONE
                binding.tvHeathCareHeading.visibility = View.GONE
                binding.rlLayout.visibility = View.GONE
                binding.tvHeadingIsRepresentative.visibility = View.GONE
                binding.checkboxRepresentativeAvailable.visibility = View.GONE
                binding.rlServiceReportLayout.visibility = View.VISIBLE
                binding.edtActionSteps.visibility = View.VISIBLE
            }
        }
        // Log visibility
        Log.d(
            "layoutSelection",
            "rlServiceReportLayout visibility: ${binding.rlServiceReportLayout.visibility}"
        )
        Log.d("layoutSelection", "edtActionSteps visibility: ${binding.edtActionSteps.visibility}")
    }

    /**
     * Makes every toggled view VISIBLE, both report layouts included; each caller then hides what
     * its case does not use.
     */
    private fun resetViews() {
        binding.rlServiceReportLayout.visibility = View.VISIBLE
        binding.edtActionSteps.visibility = View.VISIBLE
        binding.bottomGrid.visibility = View.VISIBLE
        binding.edtSparePartsCost.visibility = View.VISIBLE
        binding.tvSparePartsDynamicHeading.visibility = View.VISIBLE
        binding.edtRemarks.visibility = View.VISIBLE
        binding.container.visibility = View.VISIBLE
        binding.extraTaskContainer.visibility = View.VISIBLE
        binding.tvHeathCareHeading.visibility = View.VISIBLE
        binding.rlLayout.visibility = View.VISIBLE
        binding.tvHeadingIsRepresentative.visibility = View.VISIBLE
        binding.checkboxRepresentativeAvailable.visibility = View.VISIBLE
        // Additional views from rlAssessmentForCondemnationLayout
        binding.rlAssessmentForCondemnationLayout.visibility = View.VISIBLE
        binding.tvSerialNumberHeading.visibility = View.VISIBLE
        binding.edtSerialNumber.visibility = View.VISIBLE
        binding.tvProcurementDate.visibility = View.VISIBLE
        binding.edtDateOfProcurement.visibility = View.VISIBLE
        binding.tvNonFunctionalSince.visibility = View.VISIBLE
        binding.edtNonFunctionalDate.visibility = View.VISIBLE
        binding.tvNatureOfProblem.visibility = View.VISIBLE
        binding.edtNatureOfProblem.visibility = View.VISIBLE
        binding.tvEngineerRemarks.visibility = View.VISIBLE
        binding.edtEngineerRemarks.visibility = View.VISIBLE
        binding.tvCannibalizedHeading.visibility = View.VISIBLE
        binding.tvUsefulSparePartsHeading.visibility = View.VISIBLE
        binding.llTabulerData.visibility = View.VISIBLE
        binding.tvImageSectionHeading.visibility = View.VISIBLE
        binding.tvInfoHeading.visibility = View.VISIBLE
        binding.buttonUploadPictures.visibility = View.VISIBLE
        binding.imgScrollView.visibility = View.VISIBLE
        binding.tvSignatureMainHeading.visibility = View.VISIBLE
        binding.tvSignatureSubHeading.visibility = View.VISIBLE
        binding.llFirstSignature.visibility = View.VISIBLE
        binding.llSecondSignature.visibility = View.VISIBLE
        binding.llThirdSignature.visibility = View.VISIBLE
        binding.btnSubmitCondemnationRequest.visibility = View.VISIBLE
    }

    /**
     * Inflated with attachToRoot false and added explicitly below, so each row is a separate child
     * of the container; the add button appears only on the first row and each press appends one
     * more row.
     */
    private fun addDynamicItem() {
        val inflater = LayoutInflater.from(this)
        val newItemView =
            inflater.inflate(R.layout.dynamic_item_layout, binding.container, false)

        val headingTextView = newItemView.findViewById<TextView>(R.id.headingTextView)
        val editTextField = newItemView.findViewById<EditText>(R.id.editTextField)
        val addButton = newItemView.findViewById<ImageButton>(R.id.addButton)
        val removeButton = newItemView.findViewById<ImageButton>(R.id.removeButton)

        itemCount++
        headingTextView?.text = "Spare Part No. $itemCount"

        addButton?.setOnClickListener {
            addDynamicItem()
        }

        // Removes exactly this row, then renumbers the remaining headings and rebuilds the entries
        // so the removed text is no longer sent.
        removeButton?.setOnClickListener {
            binding.container.removeView(newItemView)
            updateHeadings()
            collectSparePartEntries()
        }

        // Button visibility toggling logic
        if (itemCount > 1) {
            removeButton?.visibility = View.VISIBLE
            addButton?.visibility = View.GONE  // Hide the add button for dynamically added rows
        } else {
            removeButton?.visibility = View.GONE
            addButton?.visibility = View.VISIBLE
        }

        // The row is added before the watcher, so collectSparePartEntries sees it on the first
        // edit.
        binding.container.addView(newItemView)

        // Add TextWatcher to collect the spare-part entries
        editTextField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Each edit in any row rebuilds the whole entry list and its JSON, so the builder
            // always reflects the current text of all rows.
            override fun afterTextChanged(s: Editable?) {
                collectSparePartEntries()
            }
        })
    }

    /**
     * Numbers headings by position from 1; for example rows 1, 2, 3 with row 2 removed become 1
     * and 2.
     */
    private fun updateHeadings() {
        var counter = 1
        for (i in 0 until binding.container.childCount) {
            val view = binding.container.getChildAt(i)
            val headingTextView = view.findViewById<TextView>(R.id.headingTextView)
            headingTextView?.text = "Spare Part No. $counter"
            counter++
        }
    }

    /**
     * Reads rows in container order; only empty texts are skipped, and text is not trimmed, so a
     * row holding only spaces is still collected.
     */
    private fun collectSparePartEntries() {
        sparePartEntries.clear() // Clear previous data

        for (i in 0 until binding.container.childCount) {
            val view = binding.container.getChildAt(i)
            val editTextField = view.findViewById<EditText>(R.id.editTextField)
            val fieldText = editTextField?.text.toString()
            if (fieldText.isNotEmpty()) {
                sparePartEntries.add(fieldText) // Add non-empty field values
            }
        }

        formatSparePartEntries()
    }

    /**
     * Builds a JSON array of strings, with JSONObject.quote adding quotes and escaping; entries
     * Fan and Belt give ["Fan", "Belt"], and no entries give "[]".
     */
    private fun formatSparePartEntries() {
        formattedPairsForSpareParts =
            StringBuilder("[")

        sparePartEntries.forEach { value ->
            formattedPairsForSpareParts.append("${JSONObject.quote(value)}, ")
        }

        // Remove the last comma and space
        if (formattedPairsForSpareParts.length > 1) {
            // Length above 1 means at least one entry was appended after "["; each ends with the
            // two characters ", ", which are cut here before "]" is added.
            formattedPairsForSpareParts.delete(
                formattedPairsForSpareParts.length - 2,
                formattedPairsForSpareParts.length
            )
        }
        formattedPairsForSpareParts.append("]")

        // Print the formatted JSON-like string
        Log.d("ServiceReportActivity", "Complete Spare Parts Key-Value Pairs: $formattedPairsForSpareParts")
    }

    /**
     * An empty list clears both the views and extraTasks. Otherwise it replaces extraTasks and
     * adds one view per task but does not remove views already in extraTaskContainer; only
     * clearExtraTasks and clearExtraTasksData remove them.
     */
    fun showExtraTasks(tasks: ArrayList<ServiceReportExtraTasks>) {
        if (tasks.isEmpty()) {
            clearExtraTasks()
            return
        }
        extraTasks.clear()
        extraTasks.addAll(tasks)
        extraTasks.forEach { task ->
            addDynamicTaskItem(task)
        }
    }

    /**
     * Leaves extraTaskInputs untouched, so typed values remain in the formatted JSON until
     * clearExtraTasksData runs.
     */
    private fun clearExtraTasks() {
        binding.extraTaskContainer.removeAllViews()
        extraTasks.clear()
    }

    /**
     * Tags the view with the task's extraTaskIds so validateFields can find it with
     * findViewWithTag; the watcher is given the task and this activity.
     */
    private fun addDynamicTaskItem(task: ServiceReportExtraTasks) {
        val inflater = LayoutInflater.from(this)
        val newItemView =
            inflater.inflate(R.layout.dynamic_extra_task_item_layout, binding.extraTaskContainer, false)

        val headingTextView = newItemView.findViewById<TextView>(R.id.taskHeadingTextView)
        val editTextField = newItemView.findViewById<EditText>(R.id.taskEditTextField)

        headingTextView?.text = task.description
        newItemView.tag = task.extraTaskIds

        editTextField?.addTextChangedListener(DynamicTaskTextWatcher(task, this))

        binding.extraTaskContainer.addView(newItemView)
    }

    /**
     * Overwrites the value for the id and rebuilds the JSON at once, so
     * formattedPairsForExtraTasks never lags behind the map.
     */
    fun updateExtraTaskInput(taskId: Int, value: String) {
        extraTaskInputs[taskId] = value
        formatExtraTaskInputs()
    }

    //Take Value From Here
    private fun formatExtraTaskInputs() {
        // Builds a JSON array of objects in map order; the id is written as a quoted string and
        // the text is escaped by JSONObject.quote, so id 3 with text Oil gives [{"extra_task_ids":
        // "3", "description": "Oil"}]; an empty map gives "[]".
        formattedPairsForExtraTasks =
            StringBuilder("[")

        extraTaskInputs.forEach { (key, value) ->
            formattedPairsForExtraTasks.append("{\"extra_task_ids\": \"$key\", \"description\": ${JSONObject.quote(value)}}, ")
        }

        // Remove the last comma and space
        if (formattedPairsForExtraTasks.length > 1) {
            formattedPairsForExtraTasks.delete(
                formattedPairsForExtraTasks.length - 2,
                formattedPairsForExtraTasks.length
            )
        }
        formattedPairsForExtraTasks.append("]")

        // Print the formatted JSON-like string
        Log.d("ServiceReportActivity", "Complete Key-Value Pairs: $formattedPairsForExtraTasks")
    }

    /**
     * The time dialog opens only after a date is set, and the string is stored only after a time
     * is set, so cancelling either dialog leaves equipmentUptimeString unchanged.
     */
    private fun showDateTimePicker() {
        val currentDateTime = Calendar.getInstance()
        val selectedDateTime = Calendar.getInstance()

        val datePickerDialog =
            DatePickerDialog(this, { _, year, monthOfYear, dayOfMonth ->
                selectedDateTime.set(year, monthOfYear, dayOfMonth)

                val timePickerDialog =
                    TimePickerDialog(this, { _, hourOfDay, minute ->
                        selectedDateTime.set(Calendar.HOUR_OF_DAY, hourOfDay)
                        selectedDateTime.set(Calendar.MINUTE, minute)

                        // Format the date and time
                        val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        // Seconds are not reset, so they come from when selectedDateTime was
                        // created; picking 14:30 a few seconds into a minute gives something like
                        // "14:30:27" in the time part.
                        equipmentUptimeString = dateTimeFormat.format(selectedDateTime.time)
                        Log.d("ServiceReportActivity", "Date adn Time: $equipmentUptimeString")

                        binding.btnSelectDateAndTime.setText(equipmentUptimeString)
                    }, currentDateTime.get(Calendar.HOUR_OF_DAY), currentDateTime.get(Calendar.MINUTE), true)

                timePickerDialog.show()
            }, currentDateTime.get(Calendar.YEAR), currentDateTime.get(Calendar.MONTH), currentDateTime.get(Calendar.DAY_OF_MONTH))

        datePickerDialog.show()
    }

    /**
     * Leads: most checks only mark isValid false so all field errors show together, but a missing
     * engineer signature or missing remarks returns false at once. The representative checks sit
     * inside the lead branch, choosing between name, designation and signature, or remarks.
     * Non-leads need only non-blank action steps.
     */
    private fun validateFields(): Boolean {

            // Team Lead validation
            return if (isTeamLead == "T") {
                var isValid = true

                // Validate responseId
                if (responseId == "0" || responseId.trim().isEmpty()) {
                    Toast.makeText(this, "Status cannot be empty", Toast.LENGTH_SHORT).show()
                    isValid = false
                }

                if (statusCatId == "0" || statusCatId.trim().isEmpty()) {
                    Toast.makeText(this, "Sub Status cannot be empty", Toast.LENGTH_SHORT).show()
                    isValid = false
                }

                // Validate equipmentUptimeString
                if (equipmentUptimeString == "" || equipmentUptimeString.trim().isEmpty()) {
                    Toast.makeText(this, "Equipment Uptime cannot be empty", Toast.LENGTH_SHORT)
                        .show()
                    isValid = false
                }

                // Validate edtActionSteps
                if (binding.edtActionSteps.text.toString().trim().isEmpty()) {
                    binding.edtActionSteps.error = "Action Steps cannot be empty"
                    isValid = false
                }

                // Validate formattedPairsForSpareParts
                if (formattedPairsForSpareParts.toString().trim()
                        .isEmpty() || formattedPairsForSpareParts.toString() == "[]"
                ) {
                    Toast.makeText(this, "At least one spare part must be added", Toast.LENGTH_SHORT)
                        .show()
                    isValid = false
                }

                // Validate edtSparePartsCost
                if (binding.edtSparePartsCost.text.toString().trim().isEmpty()) {
                    binding.edtSparePartsCost.error = "Spare Parts Cost cannot be empty"
                    isValid = false
                }

                // Only when tasks are shown: at least one task view, found by its tag, must hold
                // non-blank text.
                if (extraTasks.isNotEmpty()) {
                    val anyFieldIsFilled = extraTasks.any { task ->
                        val dynamicView =
                            binding.extraTaskContainer.findViewWithTag<View>(task.extraTaskIds)
                        val extraTaskEditTextField =
                            dynamicView?.findViewById<EditText>(R.id.taskEditTextField)
                        extraTaskEditTextField?.text.toString().trim().isNotEmpty()
                    }
                    if (!anyFieldIsFilled) {
                        Toast.makeText(
                            this,
                            "At least one extra task must be filled",
                            Toast.LENGTH_SHORT
                        ).show()
                        isValid = false
                    }
                }

            // Representative available validation
            if (isRepresentativeAvailable == "T") {
                if (binding.edtRepresentativeName.text.toString().trim().isEmpty()) {
                    binding.edtRepresentativeName.error = "Representative Name cannot be empty"
                    isValid = false
                }

                if (binding.edtRepresentativeDesignation.text.toString().trim().isEmpty()) {
                    binding.edtRepresentativeDesignation.error =
                        "Representative Designation cannot be empty"
                    isValid = false
                }

                if (serviceReportSignatureBase64.trim().isEmpty()) {
                    Toast.makeText(this, "Engineer signature cannot be empty", Toast.LENGTH_SHORT)
                        .show()
                    return false
                }
            } else {
                if (binding.edtRemarks.text.toString().trim().isEmpty()) {
                    binding.edtRemarks.error = "Remarks cannot be empty"
                    return false
                }
            }
                isValid

            } else {
                // For non-Team Lead
                if (binding.edtActionSteps.text.toString().trim().isEmpty()) {
                    binding.edtActionSteps.error = "Action Steps cannot be empty"
                    return false
                }
                true
            }
        }


    /**
     * Runs only after validateFields passes. The observer is attached with observeNext before the
     * submit call; on success the loader is hidden, a non-cancellable progress dialog shows, and
     * 3000 ms later it is dismissed, a toast shows and the activity finishes; on failure the
     * loader is hidden and a connectivity toast shows.
     */
    private fun submitWorkOrderPostAPICall() {
        if (validateFields()) {
            // Validation passed, proceed with the API call
            Log.d(
                "submitWorkOrderPostAPICall",
                "Validation passed, calling API"
            )
            submitServiceReportViewModel.submitServiceReport.observeNext(this) { result ->
                result.onSuccess { model ->
                    Log.d("Submit Service Report-->", "--------------: $model")
                    hideLoading()
                    val progressDialog = ProgressDialog(this)
                    progressDialog.setMessage("Sending data...")
                    progressDialog.setCancelable(false)
                    progressDialog.show()

                    // Close the screen after 3 seconds
                    Handler(Looper.getMainLooper()).postDelayed({
                        progressDialog.dismiss()
                        Toast.makeText(
                            this,
                            "Work Order Submitted Successfully",
                            Toast.LENGTH_SHORT
                        ).show()
                        finish()
                    }, 3000)
                }

                result.onFailure { exception ->
                    hideLoading()
                    Toast.makeText(this, "Please check your Internet", Toast.LENGTH_SHORT).show()
                }
            }

            // Leads send the full report; the representative flag picks between sending the
            // signature, name and designation with remark "@", or "@" for those three and the
            // typed remarks.
            if (isTeamLead == "T") {
                showLoading()
                Log.d(
                    "submitWorkOrderPostAPICall",
                    "isTeamLead is T, calling submitServiceReports"
                )
                if (isRepresentativeAvailable == "T") {
                    submitServiceReportViewModel.submitServiceReports(
                        srWorkOrderId = srWorkOrderId,
                        engineerId = userId,
                        isTeamLead = isTeamLead,
                        timeIn = timeInString,
                        timeOut = timeOutString,
                        statusId = responseId,
                        subStatusId = statusCatId,
                        action = binding.edtActionSteps.text.toString(),
                        msSignature = serviceReportSignatureBase64,
                        representativeName = binding.edtRepresentativeName.text.toString(),
                        representativeDesignation = binding.edtRepresentativeDesignation.text.toString(),
                        spareParts = formattedPairsForSpareParts.toString(),
                        repairCost = binding.edtSparePartsCost.text.toString(),
                        extraTasks = formattedPairsForExtraTasks.toString(),
                        representativeAvailability = isRepresentativeAvailable,
                        representativeAvailabilityRemark = "@",
                        equipmentUptime = equipmentUptimeString,
                        phase = phase,
                        device = "mobile"
                    )
                } else {
                    showLoading()
                    submitServiceReportViewModel.submitServiceReports(
                        srWorkOrderId = srWorkOrderId,
                        engineerId = userId,
                        isTeamLead = isTeamLead,
                        timeIn = timeInString,
                        timeOut = timeOutString,
                        statusId = responseId,
                        subStatusId = statusCatId,
                        action = binding.edtActionSteps.text.toString(),
                        msSignature = "@",
                        representativeName = "@",
                        representativeDesignation = "@",
                        spareParts = formattedPairsForSpareParts.toString(),
                        repairCost = binding.edtSparePartsCost.text.toString(),
                        extraTasks = formattedPairsForExtraTasks.toString(),
                        representativeAvailability = isRepresentativeAvailable,
                        representativeAvailabilityRemark = binding.edtRemarks.text.toString(),
                        equipmentUptime = equipmentUptimeString,
                        phase = phase,
                        device = "mobile"
                    )
                }

            } else {
                // Non-leads send only ids, phase, the action steps and "mobile"; the other fields
                // are sent as "@" or "0".
                Log.d("submitWorkOrderPostAPICall", "isTeamLead is F, calling submitServiceReports")

                // validateFields already required non-blank action steps for non-leads, so this
                // condition holds whenever this code runs.
                if (binding.edtActionSteps.text.toString().trim().isNotEmpty()) {
                    // Validation passed, proceed with the API call
                    submitServiceReportViewModel.submitServiceReports(
                        srWorkOrderId = srWorkOrderId,
                        engineerId = userId,
                        isTeamLead = isTeamLead,
                        timeIn = "@",
                        timeOut = "@",
                        statusId = "@",
                        subStatusId = "0",
                        action = binding.edtActionSteps.text.toString(),
                        msSignature = "@",
                        representativeName = "@",
                        representativeDesignation = "@",
                        spareParts = "@",
                        repairCost = "0",
                        extraTasks = "@",
                        representativeAvailability = "@",
                        representativeAvailabilityRemark = "@",
                        equipmentUptime = "@",
                        phase = phase,
                        device = "mobile"
                    )
                } else {
                    Toast.makeText(this, "Please enter remarks", Toast.LENGTH_SHORT).show()
                }
            }

            // Log the selections for debugging purposes
            Log.d("AssignWorkOrderDetailActivity", "-----------------------------------------------")
            // Logs the current field values after the submit call, whichever branch ran.
            Log.d("Selected workOrderId", srWorkOrderId)
            Log.d("Selected engineerId", userId)
            Log.d("Selected isTeamLead", isTeamLead)
            Log.d("Selected timeIn", timeInString)
            Log.d("Selected timeOut", timeOutString)
            Log.d("Selected statusCatId", statusCatId)
            Log.d("Selected responseId", responseId)
            Log.d("Selected action", binding.edtActionSteps.text.toString())
            Log.d("Selected msSignature", serviceReportSignatureBase64)
            Log.d("Selected representativeName", binding.edtRepresentativeName.text.toString())
            Log.d(
                "Selected representativeDesignation",
                binding.edtRepresentativeDesignation.text.toString()
            )
            Log.d("Selected spareParts", formattedPairsForSpareParts.toString())
            Log.d("Selected repairCost", binding.edtSparePartsCost.text.toString())
            Log.d("Selected extraTasks", formattedPairsForExtraTasks.toString())
            Log.d("Selected representativeAvailability", isRepresentativeAvailable)
            Log.d(
                "Selected representativeAvailabilityRemarks",
                binding.edtRemarks.text.toString()
            )
            Log.d("Selected equipmentUptime", equipmentUptimeString)
            Log.d("Selected phase", phase)
            Log.d("Selected Mobile", "mobile")
        }

    }

    /**
     * The Yes button is the only route to submitWorkOrderPostAPICall; No just closes the dialog.
     */
    private fun showConfirmationDialog() {
        AlertDialog.Builder(this)
            .setTitle("Confirmation")
            .setMessage("Are you sure you want to submit Work Order?")
            .setPositiveButton("Yes") { _, _ ->
                submitWorkOrderPostAPICall()
            }
            .setNegativeButton("No") { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * The Yes button is the only route to submitCondemnationPostAPICall; No just closes the
     * dialog.
     */
    private fun showCondemnationConfirmationDialog() {
        AlertDialog.Builder(this)
            .setTitle("Confirmation")
            .setMessage("Are you sure you want to submit Condemnation?")
            .setPositiveButton("Yes") { _, _ ->
                submitCondemnationPostAPICall()
            }
            .setNegativeButton("No") { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }

    /**
     * Both branches build every multipart body and copy all pictures to temp files before
     * validating. Validators run in a fixed order and stop at the first failure, so one attempt
     * shows one message. If all pass, submitCondemnationReport is called and then the result
     * observer is attached; a failed validation returns before the observer is attached.
     */
    private fun submitCondemnationPostAPICall() {

        // Rebuilt from the table's checked rows on every submit, so unchecking a row and
        // resubmitting drops it.
        sparePartsJson = convertToJson(collectCheckedSparePartsData())
        Log.d("SparePartsJso-----n", sparePartsJson)

            if (isTeamLead == "T") {
                showLoading()

                // Create request bodies
                val workOrderIdRequestBody = createRequestBody(srWorkOrderId)
                val engineerIdRequestBody = createRequestBody(userId)
                val isTeamLeadRequestBody = createRequestBody(isTeamLead)
                val sparePartsRequestBody = createRequestBody(sparePartsJson)
                // Mapping between signature pads and request fields: second goes as msSignature,
                // first as enggSignature, third as fpSignature; the validators below check the
                // same three strings.
                val msSignatureRequestBody = createRequestBody(secondSignatureBase64)
                val serialNumberRequestBody = createRequestBody(serialNumberData)

                val procurementDateRequestBody =
                    createRequestBody(dateOfProcurementString)
                val nonFunctionalSinceRequestBody =
                    createRequestBody(dateNonFunctionalString)
                val problemNatureRequestBody =
                    createRequestBody(binding.edtNatureOfProblem.text.toString().trim())
                val enggSignatureRequestBody =
                    createRequestBody(firstSignatureBase64)
                val fpSignatureRequestBody =
                    createRequestBody(thirdSignatureBase64)
                val phaseRequestBody = createRequestBody(phase)
                val actionRequestBody =
                    createRequestBody(binding.edtEngineerRemarks.text.toString().trim())
                val deviceRequestBody = createRequestBody("mobile")

                val equipPictures = mutableListOf<MultipartBody.Part>()

                // A picture that cannot be opened or copied yields null and is skipped, so the
                // parts list can be shorter than imageUris.
                imageUris.forEach { uri ->
                    val multipartBodyPart = uriToMultipartBodyPart(uri, this)
                    if (multipartBodyPart != null) {
                        equipPictures.add(multipartBodyPart)
                    }
                }

                // Validate
                if (!validateWorkOrderId()) return
                if (!validateEngineerId()) return
                if (!validateIsTeamLead()) return
                // Each of these checks shows its own toast; hideLoading then removes the loader
                // and overlay before returning.
                if (!validateSerialNumber()) { hideLoading(); return }
                if (!validateProcurementDate()) { hideLoading(); return }
                if (!validateNonFunctionalSince()) { hideLoading(); return }
                if (!validateProblemNature()) { hideLoading(); return }
                if (!validateAction()) { hideLoading(); return }
                // validateSparePartsList also calls proceedWithSelection, which shows a toast when
                // no table row is checked, then returns the same check's result.
                if (!validateSparePartsList()) { hideLoading(); return }
                if (!validateEquipPictures()) { hideLoading(); return }
                if (!validateMsSignature()) { hideLoading(); return }
                if (!validateEnggSignature()) { hideLoading(); return }
                if (!validateFpSignature()) { hideLoading(); return }

                submitCondemnationViewModel.submitCondemnationReport(
                    workOrderId = workOrderIdRequestBody,
                    engineerId = engineerIdRequestBody,
                    isTeamLead = isTeamLeadRequestBody,
                    sparePartsList = sparePartsRequestBody,
                    msSignature = msSignatureRequestBody,
                    serialNumber = serialNumberRequestBody,
                    procurementDate = procurementDateRequestBody,
                    nonFunctionalSince = nonFunctionalSinceRequestBody,
                    problemNature = problemNatureRequestBody,
                    enggSignature = enggSignatureRequestBody,
                    fpSignature = fpSignatureRequestBody,
                    phase = phaseRequestBody,
                    action = actionRequestBody,
                    device = deviceRequestBody,
                    equipPictures = equipPictures
                )

                // Log the selections for debugging purposes
                Log.d("Selected workOrderId", srWorkOrderId)
                Log.d("Selected engineerId", userId)
                Log.d("Selected isTeamLead", isTeamLead)
                Log.d("Selected sparePartsList", sparePartsJson)
                Log.d("Selected serialNumber", serialNumberData)
                Log.d("Selected procurementDate", dateOfProcurementString)
                Log.d("Selected nonFunctionalSince", dateNonFunctionalString)
                Log.d("Selected problemNature", binding.edtNatureOfProblem.text.toString().trim())
                Log.d("Selected phases", phase)
                Log.d("Selected action", binding.edtEngineerRemarks.text.toString().trim())
                Log.d("Selected equipPictures", equipPictures.toString())
            } else {
                // Non-leads send "@" for spare parts, serial number, both dates and the second and
                // third signatures, and must supply nature of problem, remarks and the first
                // signature.
                showLoading()

                // Create request bodies
                val workOrderIdRequestBody = createRequestBody(srWorkOrderId)
                val engineerIdRequestBody = createRequestBody(userId)
                val isTeamLeadRequestBody = createRequestBody(isTeamLead)
                val sparePartsRequestBody = createRequestBody("@")
                val msSignatureRequestBody = createRequestBody("@")
                val serialNumberRequestBody = createRequestBody("@")
                val procurementDateRequestBody =
                    createRequestBody("@")
                val nonFunctionalSinceRequestBody =
                    createRequestBody("@")
                val problemNatureRequestBody =
                    createRequestBody(binding.edtNatureOfProblem.text.toString().trim())
                val enggSignatureRequestBody =
                    createRequestBody(firstSignatureBase64)
                val fpSignatureRequestBody =
                    createRequestBody("@")
                val phaseRequestBody = createRequestBody(phase)
                val actionRequestBody =
                    createRequestBody(binding.edtEngineerRemarks.text.toString().trim())
                val deviceRequestBody = createRequestBody("mobile")

                val equipPictures = mutableListOf<MultipartBody.Part>()

                imageUris.forEach { uri ->
                    val multipartBodyPart = uriToMultipartBodyPart(uri, this)
                    if (multipartBodyPart != null) {
                        equipPictures.add(multipartBodyPart)
                    }
                }

                // Validate
                if (!validateProblemNature()) { hideLoading(); return }
                if (!validateAction()) { hideLoading(); return }
                if (!validateEnggSignature()) { hideLoading(); return }

                submitCondemnationViewModel.submitCondemnationReport(
                    workOrderId = workOrderIdRequestBody,
                    engineerId = engineerIdRequestBody,
                    isTeamLead = isTeamLeadRequestBody,
                    sparePartsList = sparePartsRequestBody,
                    msSignature = msSignatureRequestBody,
                    serialNumber = serialNumberRequestBody,
                    procurementDate = procurementDateRequestBody,
                    nonFunctionalSince = nonFunctionalSinceRequestBody,
                    problemNature = problemNatureRequestBody,
                    enggSignature = enggSignatureRequestBody,
                    fpSignature = fpSignatureRequestBody,
                    phase = phaseRequestBody,
                    action = actionRequestBody,
                    device = deviceRequestBody,
                    equipPictures = equipPictures
                )
            }

            Log.d("submitWorkOrderPostAPICall", "Validation passed, calling API")
            // Same success and failure handling as the service report; hideLoading runs again
            // after either outcome.
            submitCondemnationViewModel.submitCondemnationRep.observeNext(this) { result ->
                result.onSuccess { model ->
                    Log.d("Submit Condemnation-->", "--------------: $model")
                    hideLoading()
                    val progressDialog = ProgressDialog(this)
                    progressDialog.setMessage("Sending data...")
                    progressDialog.setCancelable(false)
                    progressDialog.show()

                    // Close the screen after 3 seconds
                    Handler(Looper.getMainLooper()).postDelayed({
                        progressDialog.dismiss()
                        Toast.makeText(
                            this,
                            "Condemnation Submitted Successfully",
                            Toast.LENGTH_SHORT
                        ).show()
                        finish()
                    }, 3000)
                }

                result.onFailure { exception ->
                    hideLoading()
                    Toast.makeText(this, "Please check your Internet", Toast.LENGTH_SHORT).show()
                }
                hideLoading()
            }

    }

    /**
     * Wraps a string as a text/plain request body for the multipart condemnation call.
     */
    fun createRequestBody(content: String): RequestBody {
        return content.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    /**
     * Handles only RESULT_OK; a cancelled signature pad or gallery leaves the stored state
     * unchanged. Each signature result is read from the "signature" extra, and a null intent gives
     * null, which handleSignatureResult reports as a failure.
     */
    @Deprecated("This method has been deprecated in favor of using the Activity Result API\n      which brings increased type safety via an {@link ActivityResultContract} and the prebuilt\n      contracts for common intents available in\n      {@link androidx.activity.result.contract.ActivityResultContracts}, provides hooks for\n      testing, and allow receiving results in separate, testable classes independent from your\n      activity. Use\n      {@link #registerForActivityResult(ActivityResultContract, ActivityResultCallback)}\n      with the appropriate {@link ActivityResultContract} and handling the result in the\n      {@link ActivityResultCallback#onActivityResult(Object) callback}.")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_SIGNATURE -> {
                    val signatureBase64 = data?.getStringExtra("signature")
                    handleSignatureResult(signatureBase64, binding.imgSignatureImage)
                }

                FIRST_REQUEST_SIGNATURE -> {
                    val signatureBase64 = data?.getStringExtra("signature")
                    handleSignatureResult(signatureBase64, binding.imgFirstSingnature)
                }

                SECOND_REQUEST_SIGNATURE -> {
                    val signatureBase64 = data?.getStringExtra("signature")
                    handleSignatureResult(signatureBase64, binding.imgSecondSingnature)
                }

                THIRD_REQUEST_SIGNATURE -> {
                    val signatureBase64 = data?.getStringExtra("signature")
                    handleSignatureResult(signatureBase64, binding.imgThirdSingnature)
                }

                // The local list shadows the field, so nothing changes until the count check
                // passes. Picked images are taken in order: each must be under the count limit and
                // no larger than the size limit. With 10 small images, 8 are kept and the ninth
                // shows a toast and stops the loop; an oversized one shows a toast and the loop
                // goes on.
                REQUEST_IMAGE_PICK -> {
                    data?.let {
                        val imageUris = ArrayList<Uri>()
                        if (it.clipData != null) { // Multiple images selected
                            val count = it.clipData!!.itemCount
                            for (i in 0 until count) {
                                val imageUri = it.clipData!!.getItemAt(i).uri
                                if (imageUris.size < MAX_IMAGES && getImageSize(imageUri) <= MAX_IMAGE_SIZE_MB * 1024 * 1024) {
                                    imageUris.add(imageUri)
                                } else if (imageUris.size >= MAX_IMAGES) {
                                    Toast.makeText(
                                        this,
                                        "You can't select more than $MAX_IMAGES images",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                    break
                                } else {
                                    Toast.makeText(
                                        this,
                                        "Image size should be less than ${MAX_IMAGE_SIZE_MB}MB",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        } else if (it.data != null) { // Single image selected
                            // A single pick arrives in data instead of clipData; it can never
                            // reach MIN_IMAGES on its own, so it always ends in the minimum-count
                            // toast.
                            val imageUri = it.data!!
                            if (imageUris.size < MAX_IMAGES && getImageSize(imageUri) <= MAX_IMAGE_SIZE_MB * 1024 * 1024) {
                                imageUris.add(imageUri)
                            } else if (imageUris.size >= MAX_IMAGES) {
                                Toast.makeText(
                                    this,
                                    "You can't select more than $MAX_IMAGES images",
                                    Toast.LENGTH_SHORT
                                ).show()
                            } else {
                                Toast.makeText(
                                    this,
                                    "Image size should be less than ${MAX_IMAGE_SIZE_MB}MB",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        // Check minimum image count
                        if (imageUris.size < MIN_IMAGES) {
                            Toast.makeText(
                                this,
                                "You must select at least $MIN_IMAGES images",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            this.imageUris.clear()
                            this.imageUris.addAll(imageUris)
                            displaySelectedImages()
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses the field by which ImageView instance was passed, stores the string, then decodes
     * and shows it; a null or empty string shows a toast and keeps the earlier signature.
     */
    private fun handleSignatureResult(base64Signature: String?, imageView: ImageView) {
        if (!base64Signature.isNullOrEmpty()) {
            when (imageView) {
                binding.imgSignatureImage -> {
                    serviceReportSignatureBase64 = base64Signature
                    Log.d("ServiceReportActivity", "serviceReportSignatureBase64: $serviceReportSignatureBase64")
                    val bitmap = base64ToBitmap(serviceReportSignatureBase64)
                    imageView.setImageBitmap(bitmap)
                    imageView.visibility = View.VISIBLE
                }

                binding.imgFirstSingnature -> {
                    firstSignatureBase64 = base64Signature
                    Log.d("ServiceReportActivity", "First Signature: $firstSignatureBase64")
                    val bitmap = base64ToBitmap(firstSignatureBase64)
                    imageView.setImageBitmap(bitmap)
                    imageView.visibility = View.VISIBLE
                }

                binding.imgSecondSingnature -> {
                    secondSignatureBase64 = base64Signature
                    Log.d("ServiceReportActivity", "Second Signature: $secondSignatureBase64")
                    val bitmap = base64ToBitmap(secondSignatureBase64)
                    imageView.setImageBitmap(bitmap)
                    imageView.visibility = View.VISIBLE
                }

                binding.imgThirdSingnature -> {
                    thirdSignatureBase64 = base64Signature
                    Log.d("ServiceReportActivity", "Third Signature: $thirdSignatureBase64")
                    val bitmap = base64ToBitmap(thirdSignatureBase64)
                    imageView.setImageBitmap(bitmap)
                    imageView.visibility = View.VISIBLE
                }
            }
        } else {
            Toast.makeText(this, "Signature retrieval failed", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Decodes Base64 text to bytes with the default flags, then BitmapFactory turns those bytes
     * into an image.
     */
    private fun base64ToBitmap(base64String: String): Bitmap {
        val decodedString = Base64.decode(base64String, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
    }

    /**
     * Copies the content to a new "temp_image…jpg" file in cacheDir and wraps it as form part
     * "equip_pictures[]" with type image/jpg; a null stream gives null, and any exception is
     * logged and also gives null.
     */
    private fun uriToMultipartBodyPart(uri: Uri, context: Context): MultipartBody.Part? {
        return try {
            val inputStream = context.contentResolver.openInputStream(uri)
            inputStream?.use { stream ->
                val tempFile = File.createTempFile("temp_image", ".jpg", context.cacheDir)
                stream.use { input ->
                    tempFile.outputStream().use { output ->
                        input.copyTo(output)
                    }
                }
                val requestBody = tempFile.asRequestBody("image/jpg".toMediaTypeOrNull())
                MultipartBody.Part.createFormData("equip_pictures[]", tempFile.name, requestBody)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("Selected Images Exception", "$e")
            null
        }
    }

    /**
     * Reads OpenableColumns.SIZE from the first row of a content query; a null cursor leaves the
     * size at 0, which passes the size limit.
     */
    private fun getImageSize(uri: Uri): Long {
        var size: Long = 0
        val cursor = contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
            it.moveToFirst()
            size = it.getLong(sizeIndex)
        }
        return size
    }


    /**
     * Rebuilds the strip from imageUris with one 700 by 500 pixel cropped view per image; tapping
     * one opens ImageViewActivity with the full list, that image's index and the "Director" extra
     * set to 1. The strip becomes visible only when at least one image is added.
     */
    private fun displaySelectedImages() {
        binding.imageContainer.removeAllViews()
        imageUris.forEachIndexed { index, uri ->
            val imageView = ImageView(this).apply {
                setImageURI(uri)
                layoutParams = LinearLayout.LayoutParams(700, 500).apply {
                    marginEnd = 10
                }
                scaleType = ImageView.ScaleType.CENTER_CROP
                setOnClickListener {
                    val intent = Intent(this@ServiceReportActivity, ImageViewActivity::class.java)
                    intent.putParcelableArrayListExtra("imageUris", ArrayList(imageUris))
                    intent.putExtra("startIndex", index)
                    intent.putExtra("Director", 1)
                    startActivity(intent)
                }
            }
            binding.imgScrollView.visibility = View.VISIBLE
            binding.imageContainer.addView(imageView)
        }
    }



    /**
     * API 33 and above use READ_MEDIA_IMAGES and older versions READ_EXTERNAL_STORAGE;
     * requestGalleryPermission must ask for the same one or the check would never pass.
     */
    private fun checkGalleryPermission():
            Boolean {
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
        return EasyPermissions.hasPermissions(this, permission)
    }

    private fun requestGalleryPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            EasyPermissions.requestPermissions(
                this,
                "This app needs access to your gallery to select images.",
                PERMISSION_REQUEST_CODE,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            EasyPermissions.requestPermissions(
                this,
                "This app needs access to your gallery to select images.",
                PERMISSION_REQUEST_CODE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }


    /**
     * Multiple selection is allowed, so results may come back in clipData or in data, and
     * onActivityResult handles both.
     */
    private fun openGallery() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }
        val chooser = Intent.createChooser(intent, "Select Pictures")
        startActivityForResult(chooser, REQUEST_IMAGE_PICK)
    }


    /**
     * Only one permission request code is used, so any grant opens the gallery.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        Log.d("ServiceReportActivity", "Permissions granted.")
        openGallery()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Log.d("ServiceReportActivity", "Permissions denied.")
        Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show()
    }

    /**
     * EasyPermissions.onRequestPermissionsResult is what calls onPermissionsGranted or
     * onPermissionsDenied with this activity as the callback.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Clears the table, requests parts for the given work order and attaches an observer on each
     * call; success hides the loader and builds the rows, and failure shows the error message and
     * hides the loader.
     */
    private fun getAllSpareParts(workOrdId: String) {
        Log.d("TableData", "Calling clearTableData")
        clearTableData()
        // Fetch spare parts
        sparePartsViewModel.fetchSpareParts(workOrdId = workOrdId)
        sparePartsViewModel.spareParts.observe(this) { result ->
            result.onSuccess { model ->
                binding.loaderView.visibility = View.GONE
                addRows(model.sparePartsList)

            }.onFailure { exception ->
                Toast.makeText(this, "Error: ${exception.message}", Toast.LENGTH_SHORT).show()
                binding.loaderView.visibility = View.GONE

            }
        }
    }

    /**
     * Header weights 5, 1.8, 2.2 and 1.5 match the row cells, and width 0 with weights splits the
     * row by share, so the part-name column gets 5 of 10.5, about 48 percent.
     */
    private fun addTableHeader() {
        val headerRow = TableRow(this).apply {
            layoutParams = TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT
            )
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.ButtonColor
                )
            )  // Header color
        }

        val headers = listOf("Part Name", "Sr. #", "Rev. #", "Qty")
        val weights = listOf(5f, 1.8f, 2.2f, 1.5f)  // Adjusted widths

        headers.forEachIndexed { index, headerText ->
            val headerCell = TextView(this).apply {
                text = headerText
                layoutParams = TableRow.LayoutParams(
                    0,
                    TableRow.LayoutParams.MATCH_PARENT,
                    weights[index]
                )
                // Cell border
                background = ContextCompat.getDrawable(context, R.drawable.table_cell_border)
                gravity = Gravity.CENTER
                setPadding(8, 8, 8, 8)
                setTypeface(null, Typeface.BOLD)  // Bold for headers
            }
            headerRow.addView(headerCell)
        }

        binding.tableLayout.addView(headerRow)
    }

    /**
     * Clears, adds the header, then one row per part with cells in the fixed order checkbox,
     * serial, revision, quantity; collectCheckedSparePartsData reads children 0 to 3 by that
     * order. The checkbox tag holds partId, and quantity starts at "1" with numeric input.
     */
    private fun addRows(spareParts: List<SparePartsList>) {
        // Clear existing data
        clearTableData()

        addTableHeader()

        val checkBoxes = mutableListOf<CheckBox>()
        var noPartCheckbox: CheckBox? = null

        spareParts.forEach { part ->
            val tableRow = TableRow(this).apply {
                layoutParams = TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT
                )
            }

            val checkBox = CheckBox(this).apply {
                text = part.partName
                layoutParams = TableRow.LayoutParams(
                    0,
                    TableRow.LayoutParams.MATCH_PARENT,
                    5f  // Adjusted  width
                )
                // Cell border
                background = ContextCompat.getDrawable(context, R.drawable.table_cell_border)
                setPadding(8, 8, 8, 8)
                tag = part.partId

                // The row whose partId equals this fixed value becomes the exclusive checkbox
                // handled by the listeners below; if no row has it, noPartCheckbox stays null and
                // the other boxes work freely.
                if (part.partId == "1465") {
                    noPartCheckbox = this
                }
            }

            val partSerialNo = EditText(this).apply {
                setText(part.partSerialNo.toString())
                layoutParams = TableRow.LayoutParams(
                    0,
                    TableRow.LayoutParams.MATCH_PARENT,
                    1.8f  // Adjusted width
                )
                // Cell border
                background = ContextCompat.getDrawable(context, R.drawable.table_cell_border)
                gravity = Gravity.CENTER
                setPadding(8, 8, 8, 8)
                inputType = InputType.TYPE_CLASS_TEXT
            }

            val partRevisionNo = EditText(this).apply {
                setText(part.partRevisionNo.toString())
                layoutParams = TableRow.LayoutParams(
                    0,
                    TableRow.LayoutParams.MATCH_PARENT,
                    2.2f  // Adjusted width
                )
                // Cell border
                background = ContextCompat.getDrawable(context, R.drawable.table_cell_border)
                gravity = Gravity.CENTER
                setPadding(8, 8, 8, 8)
                inputType = InputType.TYPE_CLASS_TEXT
            }

            val qtyEditText = EditText(this).apply {
                setText("1")
                layoutParams = TableRow.LayoutParams(
                    0,
                    TableRow.LayoutParams.MATCH_PARENT,
                    1.5f  // Adjusted width
                )
                // Cell border
                background = ContextCompat.getDrawable(context, R.drawable.table_cell_border)
                gravity = Gravity.CENTER
                setPadding(8, 8, 8, 8)
                inputType = InputType.TYPE_CLASS_NUMBER
            }

            // Add cells to the row
            tableRow.addView(checkBox)
            tableRow.addView(partSerialNo)
            tableRow.addView(partRevisionNo)
            tableRow.addView(qtyEditText)

            // Add row to the table layout
            binding.tableLayout.addView(tableRow)

            checkBoxes.add(checkBox)
        }

// Set listener for the "No Part" checkbox
        noPartCheckbox?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Uncheck all other checkboxes and make them uneditable
                checkBoxes.forEach { checkBox ->
                    if (checkBox != noPartCheckbox) {
                        // Checking the exclusive box unchecks and disables every other box; each
                        // uncheck fires that box's listener, which does nothing here because the
                        // exclusive box is still checked.
                        checkBox.isChecked = false
                        checkBox.isEnabled = false
                    }
                }
            } else {
                // Enable other checkboxes when "No Part" is unchecked
                checkBoxes.forEach { checkBox ->
                    if (checkBox != noPartCheckbox) {
                        checkBox.isEnabled = true
                    }
                }
            }
        }

// Set listener for other checkboxes
        checkBoxes.forEach { checkBox ->
            if (checkBox != noPartCheckbox) {
                // Checking any other box unchecks and disables the exclusive one; unchecking the
                // last checked box re-enables it, since none then counts the now-unchecked
                // exclusive box too.
                checkBox.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        // Uncheck the "No Part" checkbox
                        noPartCheckbox?.isChecked = false
                        // Disable the "No Part" checkbox
                        noPartCheckbox?.isEnabled = false
                    } else {
                        // Enable the "No Part" checkbox if no other checkbox is checked
                        if (checkBoxes.none { it.isChecked }) {
                            noPartCheckbox?.isEnabled = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Scans every row, header included; the header's first child is a TextView, so the safe cast
     * gives null there and it is skipped. Returns true at the first checked box.
     */
    private fun validateSelection(): Boolean {
        var isAnySelected = false
        for (i in 0 until binding.tableLayout.childCount) {
            val row = binding.tableLayout.getChildAt(i) as TableRow
            val checkBox = row.getChildAt(0) as? CheckBox
            if (checkBox?.isChecked == true) {
                isAnySelected = true
                break
            }
        }

        return isAnySelected
    }

    /**
     * Only logs the JSON or shows a toast; nothing is sent from here.
     */
    private fun proceedWithSelection() {
        if (validateSelection()) {
            val dataToSend = convertToJson(collectCheckedSparePartsData())
            Log.d("SelectedData", dataToSend)
        } else {
            Toast.makeText(
                this,
                "Please select at least one spare part.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    // Call this function when you need to clear the table
    fun clearTableData() {
        // Removes the header too, so addRows must add it again.
        binding.tableLayout.removeAllViews()
        Log.d("TableData", "Table data cleared")
    }

    /**
     * Reads the four cells of each checked row and groups them by partId; the header row always
     * reaches the else branch and logs one "Expected CheckBox" line.
     */
    private fun collectCheckedSparePartsData(): MutableMap<String, MutableList<SparePartsList>> {
        val groupedData = mutableMapOf<String, MutableList<SparePartsList>>()  // Group by part_id

        for (i in 0 until binding.tableLayout.childCount) {
            val row = binding.tableLayout.getChildAt(i) as TableRow
            val checkBox = row.getChildAt(0)

            // Ensure the checkbox cast is safe
            if (checkBox is CheckBox && checkBox.isChecked) {
                val partId = checkBox.tag.toString()
                val partSerialNo = (row.getChildAt(1) as EditText).text.toString()
                val partRevisionNo = (row.getChildAt(2) as EditText).text.toString()
                val qty = (row.getChildAt(3) as EditText).text.toString()

                val sparePartsList = SparePartsList(
                    partId = partId,
                    partSerialNo = partSerialNo,
                    partRevisionNo = partRevisionNo,
                    qty = qty
                )

                // Group by part_id
                groupedData.getOrPut(partId) { mutableListOf() }.add(sparePartsList)
            } else if (checkBox !is CheckBox) {
                Log.e("CollectData", "Expected CheckBox but found ${checkBox::class.java.simpleName}")
            }
        }
        return groupedData
    }

    // Function to convert list to JSON string
    private fun convertToJson(data: Map<String, List<SparePartsList>>): String {
        // Flattens the groups into one list of maps with keys part_serial_no, part_revision_no,
        // qty and part_id; serial A1, revision R2, qty 1 for part 12 gives [{"part_serial_no":
        // "A1", "part_revision_no": "R2", "qty": "1", "part_id": "12"}], pretty-printed.
        val gson: Gson = GsonBuilder().setPrettyPrinting().create()

        // Transform the data into the required JSON format
        val payload = mutableListOf<Map<String, String?>>()

        data.forEach { (partId, items) ->
            items.forEach { item ->
                payload.add(
                    mapOf(
                        "part_serial_no" to item.partSerialNo,
                        "part_revision_no" to item.partRevisionNo,
                        "qty" to item.qty,
                        "part_id" to partId
                    )
                )
            }
        }

        return gson.toJson(payload)
    }

    /**
     * Removes the task views and typed inputs and resets the extra-task JSON to "[]"; extraTasks
     * itself is left as it was.
     */
    fun clearExtraTasksData() {
        binding.extraTaskContainer.removeAllViews()
        // What was typed for the previous work order's tasks is not sent with the next one.
        extraTaskInputs.clear()
        formatExtraTaskInputs()
        Log.d("TableData", "Table data cleared")
    }

    // Validation
    private fun validateWorkOrderId(): Boolean {
        // The condemnation validators each check one value for blank after trimming and show a
        // toast; srWorkOrderId starts as "0", which is not blank and so passes.
        if (srWorkOrderId.trim().isEmpty()) {
            showToast("Work Order ID cannot be empty")
            return false
        }
        return true
    }

    private fun validateEngineerId(): Boolean {
        // userId is "" when no employee id was found in onCreate, which fails here.
        if (userId.trim().isEmpty()) {
            showToast("Engineer ID cannot be empty")
            return false
        }
        return true
    }

    private fun validateIsTeamLead(): Boolean {
        if (isTeamLead.trim().isEmpty()) {
            showToast("Team Lead status cannot be empty")
            return false
        }
        return true
    }

    /**
     * Shows a toast through proceedWithSelection when nothing is checked, then returns whether any
     * row is checked.
     */
    private fun validateSparePartsList(): Boolean {
            proceedWithSelection()
        return validateSelection()
    }

    private fun validateSerialNumber(): Boolean {
        if (binding.edtSerialNumber.text.toString().trim().isEmpty()) {
            showToast("Serial Number cannot be empty")
            return false
        }
        return true
    }

    /**
     * Both date strings stay empty until their picker sets them, so an untouched picker fails
     * here.
     */
    private fun validateProcurementDate(): Boolean {
        if (dateOfProcurementString.trim().isEmpty()) {
            showToast("Procurement Date cannot be empty")
            return false
        }
        return true
    }

    private fun validateNonFunctionalSince(): Boolean {
        if (dateNonFunctionalString.trim().isEmpty()) {
            showToast("Non-Functional Since Date cannot be empty")
            return false
        }
        return true
    }

    private fun validateProblemNature(): Boolean {
        if (binding.edtNatureOfProblem.text.toString().trim().isEmpty()) {
            showToast("Problem Nature cannot be empty")
            return false
        }
        return true
    }

    private fun validateEnggSignature(): Boolean {
        // Checks the first pad's signature, sent as enggSignature by both branches.
        if (firstSignatureBase64.trim().isEmpty()) {
            showToast("Engineer Signature cannot be empty")
            return false
        }
        return true
    }

    private fun validateMsSignature(): Boolean {
        // Checks the second pad's signature, sent as msSignature.
        if (secondSignatureBase64.trim().isEmpty()) {
            showToast("MS Signature cannot be empty")
            return false
        }
        return true
    }

    private fun validateFpSignature(): Boolean {
        // Checks the third pad's signature, sent as fpSignature.
        if (thirdSignatureBase64.trim().isEmpty()) {
            showToast("FP Signature cannot be empty")
            return false
        }
        return true
    }

    private fun validateAction(): Boolean {
        // Checks the engineer remarks field, sent as the action body.
        if (binding.edtEngineerRemarks.text.toString().trim().isEmpty()) {
            showToast("Remarks cannot be empty")
            return false
        }
        return true
    }

    private fun validateEquipPictures(): Boolean {
        // A pick replaces imageUris only with at least MIN_IMAGES images, so a non-empty list here
        // holds at least three.
        if (imageUris.isEmpty()) {
            showToast("Equip Pictures cannot be empty")
            return false
        }
        return true
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Paired with hideLoading, which each submit response handler calls on both success and
     * failure.
     */
    private fun showLoading() {
        binding.loaderView.visibility = View.VISIBLE
        binding.overlayView.visibility = View.VISIBLE  // Show overlay
        binding.root.isEnabled = false                 // Disable interactions for the entire root view
    }

     /**
      * Public and called from onCreate and the response handlers; it undoes showLoading.
      */
     fun hideLoading() {
        binding.loaderView.visibility = View.GONE
        binding.overlayView.visibility = View.GONE  // Hide overlay
        binding.root.isEnabled = true                 // Enable interactions for the entire root view
    }

}
