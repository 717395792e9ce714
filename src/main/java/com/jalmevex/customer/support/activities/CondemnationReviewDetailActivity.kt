/*
 * Shows one condemnation review case and lets the reviewer send a decision on it. onCreate builds
 * two view models that share one SharedPreferenceManager, reads the case identifiers and a JSON
 * list of cases from the launching intent, and fills a spinner with those cases. Selecting a case
 * fills the header fields and pictures from that list and asks the detail view model for
 * committee, convener and spare-part data. The detail observer then fills both remark lists and
 * the parts table, and hides the spinner. The confirmation dialog checks the director remarks and
 * sends them, with the radio group's approvalStatus, through the submission view model.
 */
package com.jalmevex.customer.support.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.jalmevex.customer.support.R
import com.jalmevex.customer.support.adapters.CommitteeRemarksOrderAdapter
import com.jalmevex.customer.support.adapters.ConvenerRemarksOrderAdapter
import com.jalmevex.customer.support.databinding.ActivityCondemnationReviewWorkOrderDetailBinding
import com.jalmevex.customer.support.models.CommitteeReports
import com.jalmevex.customer.support.models.CondemnationReviewDetailResponseModel
import com.jalmevex.customer.support.models.CondemnationReviewWorkOrderResponseModel
import com.jalmevex.customer.support.models.Pictures
import com.jalmevex.customer.support.models.UsefulSpareParts
import com.jalmevex.customer.support.networkmodule.NetworkModule
import com.jalmevex.customer.support.repos.CondemnationReviewDetailRepository
import com.jalmevex.customer.support.repos.CondemnationSubmissionRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager
import com.jalmevex.customer.support.utils.observeNext
import com.jalmevex.customer.support.veiwmodel.CondemnationReviewDetailFactory
import com.jalmevex.customer.support.veiwmodel.CondemnationReviewDetailViewModel
import com.jalmevex.customer.support.veiwmodel.CondemnationReviewSubmissionFactory
import com.jalmevex.customer.support.veiwmodel.CondemnationReviewSubmissionWorkOrderViewModel

class CondemnationReviewDetailActivity : AppCompatActivity() {
    /**
     * Defaults to "0" and is replaced in onCreate by the stored emp_id, or by "0" when there is no
     * user data or no emp_id.
     */
    private var userId = "0"
    private var phase = ""
    private var isConvenear = ""
    private var isZonalHead = ""
    /**
     * Status code sent with the submission: "1" matches the default checked rbServiceReport, and
     * "2" means re-assessment by the committee.
     */
    private var approvalStatus = "1"
    /**
     * These defaults are overwritten in onCreate; a missing extra becomes the string "null",
     * because toString() on a null String? returns "null".
     */
    private var selectedWorkOrderNumber = "0"
    private var selectedWorkOrderId = "0"
    private var selectedEquipmentName = "0"
    private var selectedHealthFacility = ""
    /**
     * Inflated on first access, which happens at setContentView, so every later binding use shares
     * the same view tree.
     */
    private val binding by lazy { ActivityCondemnationReviewWorkOrderDetailBinding.inflate(layoutInflater) }
    private lateinit var responseModel: CondemnationReviewWorkOrderResponseModel
    /**
     * Null until the first successful detail response, which replaces it on every later success.
     */
    private var responseModel2ndApi: CondemnationReviewDetailResponseModel? = null
    private lateinit var adapter: CommitteeRemarksOrderAdapter
    private lateinit var convenerAdapter: ConvenerRemarksOrderAdapter
    private lateinit var sharedPreferencesManager: SharedPreferenceManager
    private lateinit var detailRepository: CondemnationReviewDetailRepository
    private lateinit var detailFactory: CondemnationReviewDetailFactory
    private lateinit var detailViewModel: CondemnationReviewDetailViewModel
    private lateinit var submissionRepository: CondemnationSubmissionRepository
    private lateinit var submissionFactory: CondemnationReviewSubmissionFactory
    private lateinit var submissionViewModel: CondemnationReviewSubmissionWorkOrderViewModel

    /**
     * Wires the repositories and view models, parses the intent data, builds the spinner, and
     * registers the listeners and the detail observer; the spinner listener is attached only after
     * the initial selection is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The loader shown here is cleared only by the detail observer's hideLoading, so it stays
        // up until crdWorkOrder emits.
        showLoading()
        // Initialize SharedPreferenceManager with the activity context
        sharedPreferencesManager = SharedPreferenceManager(this)
        // Initialize ApiService and Repository manually
        val apiService = NetworkModule.provideApiService()
        detailRepository = CondemnationReviewDetailRepository(apiService)
        detailFactory = CondemnationReviewDetailFactory(detailRepository, sharedPreferencesManager)
        // Scoped to this activity through ViewModelProvider, so the same view model instance
        // survives configuration changes.
        detailViewModel = ViewModelProvider(
            this, detailFactory
        ).get(CondemnationReviewDetailViewModel::class.java)
        // Initialize ApiService and Repository manually
        val submissionApiService = NetworkModule.provideApiService()
        // The submission path gets its own ApiService instance and repository, separate from the
        // detail path.
        submissionRepository = CondemnationSubmissionRepository(submissionApiService)
        submissionFactory =
            CondemnationReviewSubmissionFactory(submissionRepository, sharedPreferencesManager)
        submissionViewModel = ViewModelProvider(
            this,
            submissionFactory
        )[CondemnationReviewSubmissionWorkOrderViewModel::class.java]
        selectedWorkOrderId = intent.getStringExtra("selectedWorkOrderId").toString()
        selectedWorkOrderNumber = intent.getStringExtra("selectedWorkOrderNumber").toString()
        selectedEquipmentName = intent.getStringExtra("selectedEquipmentName").toString()
        selectedHealthFacility = intent.getStringExtra("selectedHealthFacility").toString()
        phase = intent.getStringExtra("phase").toString()
        val spinnerData = intent.getStringExtra("spinnerData")
        Log.d("Spinner Data----", spinnerData.toString())
        Log.d("selectedWorkOrderId----", selectedWorkOrderId)
        Log.d("selectedWorkOrderNumber----", selectedWorkOrderNumber)
        Log.d("selectedEquipmentName----", selectedEquipmentName)
        Log.d("selectedHealthFacility----", selectedHealthFacility)
        Log.d("selectedPhase----", phase)
        // The parsed allCondemnationCases list is the single source for the spinner labels, the
        // preselection and every onItemSelected lookup.
        responseModel = Gson().fromJson(
            spinnerData,
            CondemnationReviewWorkOrderResponseModel::class.java
        )
        Log.d("responseModel----", responseModel.toString())
        // RecyclerView setup
        binding.rvCommitteeRemarks.layoutManager = LinearLayoutManager(this)
        // Both remark adapters start empty and receive data only through updateData after a
        // successful detail response.
        adapter = CommitteeRemarksOrderAdapter(emptyList())
        binding.rvCommitteeRemarks.adapter = adapter
        // RecyclerView setup
        binding.rvConvenerRemarks.layoutManager = LinearLayoutManager(this)
        convenerAdapter = ConvenerRemarksOrderAdapter(emptyList())
        binding.rvConvenerRemarks.adapter = convenerAdapter
        // Set the default selection
        binding.radioGroup.check(binding.rbServiceReport.id)
        // Maps the checked button to a status code; any id other than the two known buttons falls
        // back to "1".
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            approvalStatus = when (checkedId) {
                binding.rbServiceReport.id -> {
                    "1"
                }
                binding.rbReAccessByCommittee.id -> {
                    "2"
                }
                else -> {
                    "1"
                }
            }
        }
        // A null user or emp_id falls back to 0, so userId becomes "0".
        userId = (sharedPreferencesManager.getUserData()?.emp_id?.toInt() ?: 0).toString()
        // With no stored user this yields the string "null", which is passed unchanged to
        // crdWorkOrders.
        isZonalHead = sharedPreferencesManager.getUserData()?.is_zonal_head.toString()
        binding.btnSubmitCondemnationRequest.setOnClickListener {
            showConfirmationDialog()
        }
        // Extract Work Order Numbers, Equipment Names and Health Facilities
        val allCases = responseModel.allCondemnationCases
        // Keeps the same order as allCondemnationCases, so a spinner position indexes the case
        // list directly.
        val dropdownData = allCases.map {
            Triple(it.woNumber, it.equipmentName, it.healthFacility)
        }

        // For example, number WO12, equipment Pump and facility Clinic A give the label "WO12 -
        // Pump - Clinic A".
        val dropdownItems = dropdownData.map {
            "${it.first} - ${it.second} - ${it.third}" // Format: WO# - Equipment Name - Health Facility
        }

        // Set Up the Adapter
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, dropdownItems)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.mySpinner.adapter = adapter

        // Find the Selected Item's Index
        val selectedIndex = dropdownData.indexOfFirst {
            it.first == selectedWorkOrderNumber && it.second == selectedEquipmentName && it.third == selectedHealthFacility
        }

        // Set the Selected Item in the Spinner
        if (selectedIndex != -1) {
            // Called before the listener is attached; with -1 the spinner stays on its first item.
            binding.mySpinner.setSelection(selectedIndex)
        } else {
            Toast.makeText(this, "Selected work order not found in the list", Toast.LENGTH_SHORT)
                .show()
        }
        binding.mySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Reads the case at the same position in allCondemnationCases, starts the detail
            // request, and fills the header from the list data while the request runs;
            // workOrderId!! throws if that case has no id.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {

                //SPINNER SELECTED ITEM
                val selectedItemData = responseModel.allCondemnationCases[position]
                showLoading()
                detailViewModel.crdWorkOrders(
                    userId, selectedItemData.workOrderId!!, "yes", isZonalHead, phase,
                )
                Log.d("Detail Res-->", "Pictures---------------: ${selectedItemData.pictures}")
                // Rebuilds the picture strip for the selected case; loadImages clears the previous
                // images first.
                loadImages(selectedItemData.pictures, selectedItemData.baseUrl)

                binding.txtWorkOrderNumber.text = selectedItemData.woNumber
                binding.txtEquipmentName.text = selectedItemData.equipmentName
                binding.txtEquipmentTag.text = selectedItemData.tagNum
                binding.txtComplaintDate.text = selectedItemData.complaintDate
                binding.txtViewDate.text = selectedItemData.visitDate
                binding.txtFieldAssessmentReport.text = selectedItemData.assessmentReportSubmittedOn
                binding.txtDateOfProcurement.text = selectedItemData.dateOfProcurement
                binding.txtMake.text = selectedItemData.make
                binding.txtModel.text = selectedItemData.model
                binding.txtSerialNumber.text = selectedItemData.equipSerialNo
                binding.txtHealthFacility.text = selectedItemData.healthFacility
                binding.tvEngineerName.text = selectedItemData.teamLeadName
                // toString() on a null value puts the text "null" into the field.
                binding.edtProblemNature.setText(selectedItemData.problemNature.toString())
                binding.edtFieldEngRemarks.setText(selectedItemData.teamLeadRemarks.toString())

            }

            override fun onNothingSelected(parent: AdapterView<*>) {

            }
        }
        // Runs for every detail result; hideLoading at the end runs for both success and failure,
        // and a failure only adds a toast.
        detailViewModel.crdWorkOrder.observe(this) { result ->
            result.onSuccess { response ->
                Log.d("Detail Res-->", "Full Response: ${Gson().toJson(response)}")
                Log.d(
                    "Detail Res-->",
                    "Committee Reports: ${Gson().toJson(response.committeeReports)}"
                )
                Log.d(
                    "Detail Res-->",
                    "Condemnation Status: ${Gson().toJson(response.condemnationStatus)}"
                )
                Log.d(
                    "Detail Res-->",
                    "Assessment Categories: ${Gson().toJson(response.assessmentCategories)}"
                )
                Log.d(
                    "Detail Res-->",
                    "Useful Spare Parts: ${Gson().toJson(response.usefulSpareParts)}"
                )
                Log.d("Detail Res-->", "Status: ${Gson().toJson(response.status)}")

                // Kept so the latest detail response is still available after this callback
                // returns.
                responseModel2ndApi = response

                // Separate the committee reports based on the 'is_convener' value
                val convenerReports = response.committeeReports?.filter {
                    it.isConvener?.trim()?.equals("yes", ignoreCase = true) == true
                } ?: emptyList()

                val nonConvenerReports = response.committeeReports?.filter {
                    it.isConvener?.trim()?.equals("no", ignoreCase = true) == true
                } ?: emptyList()

                // Handle the displayed data or operations
                addRows(response.usefulSpareParts ?: emptyList())
                showCommitteeReports(nonConvenerReports)
                showConvenerReports(convenerReports)

                // Once details load, the spinner is hidden, so the reviewer cannot pick another
                // case on this screen.
                binding.mySpinner.visibility = View.GONE
            }
            if (result.exceptionOrNull() != null) {
                Toast.makeText(
                    this,
                    "Failed to load data",
                    Toast.LENGTH_SHORT
                ).show()
            }
            hideLoading()
        }

    }

    private fun showCommitteeReports(reports: List<CommitteeReports>) {
        adapter.updateData(reports)
    }

    private fun showConvenerReports(reports: List<CommitteeReports>) {
        convenerAdapter.updateData(reports)
    }

    /**
     * Adds one TableRow per spare part, with four cells weighted 5, 1.8, 2.2 and 1.5 out of 10.5;
     * the part name therefore takes about 5/10.5, roughly 48% of the row width.
     */
    private fun addRows(tableData: List<UsefulSpareParts>) {
        tableData.forEach { sparePart ->
            val tableRow = TableRow(this).apply {
                layoutParams = TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT,
                    TableRow.LayoutParams.WRAP_CONTENT
                )
            }

            // CheckBox for Part Name
            val partNameCheckBox = CheckBox(this).apply {
                // The part name is shown as a checked box that cannot be toggled.
                text = sparePart.partName
                isChecked = true
                isEnabled = false // Making it appear non-editable
                layoutParams = TableRow.LayoutParams(
                    0, TableRow.LayoutParams.MATCH_PARENT, 5f
                )
                background = ContextCompat.getDrawable(
                    context, R.drawable.table_cell_border
                )
                setPadding(8, 8, 8, 8)
            }
            // Part serial number TextView
            val partSerialNumber = TextView(this).apply {
                // String concatenation turns a null serial number into the text "null" instead of
                // throwing.
                text = "" + sparePart.partSerialNo
                layoutParams = TableRow.LayoutParams(
                    0, TableRow.LayoutParams.MATCH_PARENT, 1.8f
                )
                background = ContextCompat.getDrawable(context, R.drawable.table_cell_border)
                gravity = android.view.Gravity.CENTER
                setPadding(8, 8, 8, 8)
            }

            // Part revision number TextView
            val partRevisionNumber = TextView(this).apply {
                text = "" + sparePart.partRevisionNo
                layoutParams = TableRow.LayoutParams(
                    0, TableRow.LayoutParams.MATCH_PARENT, 2.2f
                )
                background = ContextCompat.getDrawable(context, R.drawable.table_cell_border)
                gravity = android.view.Gravity.CENTER
                setPadding(8, 8, 8, 8)
            }
            // Quantity TextView
            val qtyCell = TextView(this).apply {
                // Quantity is shown with the same concatenation, so any type, including null,
                // becomes text.
                text = "" + sparePart.qty
                layoutParams = TableRow.LayoutParams(
                    0, TableRow.LayoutParams.MATCH_PARENT, 1.5f
                )
                background = ContextCompat.getDrawable(context, R.drawable.table_cell_border)
                gravity = android.view.Gravity.CENTER
                setPadding(8, 8, 8, 8)
            }

            tableRow.addView(partNameCheckBox)
            tableRow.addView(partSerialNumber)
            tableRow.addView(partRevisionNumber)
            tableRow.addView(qtyCell)
            binding.tableLayout.addView(tableRow)
        }

    }

    /**
     * Clears the strip, then adds a fixed 700x500 px image for each picture whose URL is not
     * baseUrl followed by "@". Entries whose file part is exactly "@" are skipped; a null baseUrl
     * is written into the URL as "null".
     */
    private fun loadImages(pictures: ArrayList<Pictures>, baseUrl: String?) {
        binding.imageContainer.removeAllViews()
        // getOrNull keeps this log from throwing when the picture list is empty.
        Log.d("Picturesss", "Full Response: ${baseUrl + pictures.getOrNull(0)?.condemnEquipPic}")
        // index is the position in the full pictures list, including skipped "@" entries. The
        // viewer receives that same full list, so startIndex still points at the tapped picture.
        pictures.forEachIndexed { index, picture ->
            val fullImageUrl = "$baseUrl${picture.condemnEquipPic}"
            if (fullImageUrl != "$baseUrl@") {
                val imageView = ImageView(this)
                val layoutParams = LinearLayout.LayoutParams(
                    700, 500  // width, height in pixels
                )
                layoutParams.marginEnd = 10
                imageView.layoutParams = layoutParams
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                imageView.setPadding(8, 8, 8, 8)  // Adjust padding as needed

                // Glide loads into the view asynchronously; the placeholder and the error state
                // use the same system drawable, and LoadImageListener receives the URL being
                // loaded.
                Glide.with(this)
                    .load(fullImageUrl)
                    .apply(
                        RequestOptions()
                            .placeholder(android.R.drawable.ic_menu_report_image)
                            .error(android.R.drawable.ic_menu_report_image) // Placeholder for error state
                    )
                    .listener(LoadImageListener(fullImageUrl))
                    .into(imageView)

                // Passes the full, unfiltered list together with the original index, so the viewer
                // can open at the tapped picture.
                imageView.setOnClickListener {
                    // Handle image click, navigate to a new activity to show the list of images
                    navigateToImageViewActivity(pictures, index, baseUrl)
                }

                binding.imageContainer.addView(imageView)
            }
        }
    }

    /**
     * Builds one Uri for every picture, including "@" entries, and starts ImageViewActivity with
     * them under "imageUris" and the start position under "startIndex".
     */
    private fun navigateToImageViewActivity(
        pictures: ArrayList<Pictures>,
        index: Int,
        baseUrl: String?
    ) {
        // Create URIs for each image in the list
        val imageUris = pictures.map { Uri.parse("${baseUrl}${it.condemnEquipPic}") }
        val intent = Intent(this, ImageViewActivity::class.java)
        intent.putParcelableArrayListExtra("imageUris", ArrayList(imageUris))
        intent.putExtra("startIndex", index)
        startActivity(intent)
    }

    /**
     * Shows the loader and its overlay over the content; it is paired with hideLoading around each
     * network request.
     */
    private fun showLoading() {
        binding.loaderView.visibility = View.VISIBLE
        binding.overlayView.visibility = View.VISIBLE
        binding.root.isEnabled = false // Disable all UI interactions
    }

    /**
     * Public, unlike showLoading, so it can also be called from outside this activity.
     */
    fun hideLoading() {
        binding.loaderView.visibility = View.GONE
        binding.overlayView.visibility = View.GONE
        binding.root.isEnabled = true // Re-enable UI interactions
    }

    /**
     * Asks for confirmation before submitting; choosing No only dismisses the dialog, and the
     * loader is not shown in that case.
     */
    private fun showConfirmationDialog() {
        val dialog = AlertDialog.Builder(this)
            .setTitle("Confirmation")
            .setMessage("Are you sure you want to proceed this condemnation?")
            .setPositiveButton("Yes") { _, _ ->
                showLoading()
                // Perform the action for "Yes"
                val remarks = binding.edtDirectorSectionRemarks.text.toString()
                // Remarks need at least five characters, so "abcd" is rejected and the loader is
                // hidden again, while "abcde" goes through.
                if (remarks.length < 5) {
                    Toast.makeText(
                        this, "Remarks should be at least 5 characters long", Toast.LENGTH_SHORT
                    ).show()
                    hideLoading()
                } else {
                    // The SubmissionObserver is attached before condemnationSubmission is called,
                    // so it is already registered when the request starts; each confirmed Yes
                    // registers a new one.
                    submissionViewModel.crSubmissionWorkOrder.observeNext(
                        this, SubmissionObserver(this)
                    )
                    // Sends the remarks, the current approvalStatus and the work order id from the
                    // intent, not from the spinner's current case.
                    submissionViewModel.condemnationSubmission(
                        remarks, approvalStatus, selectedWorkOrderId, phase, userId
                    )
                }
            }.setNegativeButton("No") { dialog, _ ->
                // Dismiss the dialog
                dialog.dismiss()
            }.create()

        dialog.show()
    }

}
