/*
 * Shows a dialog of checkboxes for engineers who work in one of the selected cities and whose
 * employeeType is "technician", and returns the checked ones to the hosting activity. newInstance
 * stores both the engineer list and the city list in the arguments bundle, onCreate reads them
 * back, and onViewCreated filters the engineers and builds the checkboxes. On OK, the checked ids
 * and names go to onExtraTechniciansSelected on AssignWorkOrderDetailActivity, a toast lists the
 * ids, and the dialog closes.
 */
package com.jalmevex.customer.support.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import com.jalmevex.customer.support.R
import com.jalmevex.customer.support.activities.AssignWorkOrderDetailActivity
import com.jalmevex.customer.support.models.Engineers

class TechniciansDialogFragment : DialogFragment() {

    private lateinit var technicians: List<Engineers>
    private lateinit var selectedCities: List<String>

    companion object {
        private const val TECHNICIANS_KEY = "technicians_key"
        private const val CITIES_KEY = "cities_key"

        fun newInstance(technicians: List<Engineers>, selectedCities: List<String>): TechniciansDialogFragment {
            val fragment = TechniciansDialogFragment()
            val args = Bundle()
            args.putSerializable(TECHNICIANS_KEY, ArrayList(technicians)) // Convert to ArrayList
            args.putStringArrayList(CITIES_KEY, ArrayList(selectedCities)) // Pass cities as ArrayList
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        technicians = arguments?.getSerializable(TECHNICIANS_KEY) as List<Engineers>
        // A missing cities entry becomes an empty list, so the city filter in onViewCreated
        // matches no one and the dialog shows no checkboxes.
        selectedCities = arguments?.getStringArrayList(CITIES_KEY) ?: emptyList() // Get the cities
        Log.d("TechniciansDialogFragment", "Received Technicians: $technicians")
        Log.d("TechniciansDialogFragment", "Selected Cities: $selectedCities")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the extra-task layout and its container and button ids; only the heading text is
        // changed below.
        return inflater.inflate(R.layout.dialog_extra_task, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val container = view.findViewById<LinearLayout>(R.id.extraTasksContainer)
        val okButton = view.findViewById<Button>(R.id.btnOk)

        // Set the heading for the dialog
        val dialogHeading = view.findViewById<TextView>(R.id.dialogHeading)
        dialogHeading.text = "Select Technicians"

        // Debug logs and populate technicians if their city matches the selected cities
        val filteredTechnicians = technicians.filter { technician ->
            selectedCities.contains(technician.zoneCity)
        }
        // This count is taken after the city filter but before the employeeType check, so it can
        // exceed the number of checkboxes shown.
        Log.d("TechniciansDialogFragment", "Populating technicians: ${filteredTechnicians.size} items")

        filteredTechnicians.forEach { technician ->
            if (technician.employeeType == "technician") { // Only add technicians
                val checkBox = CheckBox(requireContext()).apply {
                    text = technician.name // Set the technician's name
                    tag = technician.empId // Set the ID as a tag
                }
                container.addView(checkBox) // Add the checkbox to the container
            }
        }

        // Handle the OK button click event
        okButton.setOnClickListener {
            // Collect the IDs of selected technicians
            val selectedTechnicians = container.children
                .filter { (it as CheckBox).isChecked }
                .map { (it as CheckBox).tag.toString() }
                .toList()

            // Collect names of selected technicians
            val selectedTechnicianNames = container.children
                .filter { (it as CheckBox).isChecked }
                .map { (it as CheckBox).text.toString() }
                .toList()

            // Pass the selected technician IDs and names back to the activity
            val activity = activity as? AssignWorkOrderDetailActivity
            // Both lists follow checkbox order from the same container, so each id lines up with
            // the name at the same index; with any other host the as? cast gives null and nothing
            // is passed on.
            activity?.onExtraTechniciansSelected(selectedTechnicians, selectedTechnicianNames)

            // The toast shows ids only, joined by commas, for example "Selected Technicians Ids:
            // 4,9", and shows nothing after the label when no box is checked.
            Toast.makeText(
                requireContext(),
                "Selected Technicians Ids: ${selectedTechnicians.joinToString(",")}",
                Toast.LENGTH_SHORT
            ).show()

            dismiss() // Close the dialog
        }
    }
}
