/*
 * Shows a dialog where the user ticks engineers, then hands the chosen ids and names back to
 * `AssignWorkOrderDetailActivity`. `newInstance` packs the engineer list and the selected cities
 * into the fragment arguments. `onCreate` reads them back, and `onViewCreated` builds one checkbox
 * for each engineer whose zone city was selected and whose type is "engineer". Pressing OK
 * collects the checked boxes and reports them to the host activity. The dialog reuses the
 * extra-task layout and only changes its heading.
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
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import com.jalmevex.customer.support.R
import com.jalmevex.customer.support.activities.AssignWorkOrderDetailActivity
import com.jalmevex.customer.support.models.Engineers

class EngineersDialogFragment : DialogFragment() {

    /**
     * These fields are filled in `onCreate` from the arguments and must be set before
     * `onViewCreated` reads them.
     */
    private lateinit var engineers: List<Engineers>
    private lateinit var selectedCities: List<String>

    companion object {
        private const val ENGINEERS_KEY = "engineers_key"
        const val CITIES_KEY = "cities_key"

        // Both lists are copied into ArrayLists because the Bundle stores them as Serializable and
        // string-list values.
        fun newInstance(engineers: List<Engineers>, selectedCities: List<String>): EngineersDialogFragment {
            val fragment = EngineersDialogFragment()
            val args = Bundle()
            args.putSerializable(ENGINEERS_KEY, ArrayList(engineers))
            args.putStringArrayList(CITIES_KEY, ArrayList(selectedCities))
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        engineers = arguments?.getSerializable(ENGINEERS_KEY) as List<Engineers>
        // If no cities were passed, this falls back to an empty list, so the filter below matches
        // nothing and the dialog shows no boxes.
        selectedCities = arguments?.getStringArrayList(CITIES_KEY) ?: emptyList()
        Log.d("EngineersDialogFragment", "Received Engineers: $engineers")
        Log.d("EngineersDialogFragment", "Selected Cities: $selectedCities")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_extra_task, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val container: LinearLayout = view.findViewById(R.id.extraTasksContainer)
        val btnOk: Button = view.findViewById(R.id.btnOk)
        val dialogHeading: TextView = view.findViewById(R.id.dialogHeading)
        dialogHeading.text = "Select Engineers"

        // For example, with cities ["A"], engineers in zones "A" and "B" reduce to only the one in
        // "A".
        val filteredEngineers = engineers.filter { selectedCities.contains(it.zoneCity) }
        Log.d("EngineersDialogFragment", "Populating engineers: ${filteredEngineers.size} items")

        // The type check is an exact, case-sensitive match on "engineer"; other staff in the same
        // city get no checkbox.
        filteredEngineers.forEach { engineer ->
            if (engineer.employeeType == "engineer") {
                val checkBox = CheckBox(requireContext()).apply {
                    text = engineer.name
                    // The tag keeps the employee id on the view so it can be read back when OK is
                    // pressed.
                    tag = engineer.empId
                }
                container.addView(checkBox)
            }
        }

        btnOk.setOnClickListener {
            // Ids and names are gathered in two passes over the same children in the same order,
            // so index i in both lists refers to the same engineer.
            val selectedEngineers = container.children
                .filter { (it as CheckBox).isChecked }
                .map { (it as CheckBox).tag.toString() }
                .toList()
            val selectedEngineerNames = container.children
                .filter { (it as CheckBox).isChecked }
                .map { (it as CheckBox).text.toString() }
                .toList()

            (activity as? AssignWorkOrderDetailActivity)?.onEngineersSelected(selectedEngineers, selectedEngineerNames)
            // The result is passed on only when the host is `AssignWorkOrderDetailActivity`;
            // otherwise the selection is dropped, and the dialog closes either way.
            dismiss()
        }
    }
}
