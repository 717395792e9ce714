/*
 * Shows a dialog with one checkbox per extra task and hands the checked tasks to the hosting
 * activity. newInstance stores the tasks in the arguments bundle, onCreate reads them into
 * extraTasks, and onViewCreated builds the checkboxes from that list. The fragment must therefore
 * be built through newInstance so that onCreate finds the key. Pressing OK sends the checked ids
 * and labels to AssignWorkOrderDetailActivity and dismisses the dialog.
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
import com.jalmevex.customer.support.models.ExtraTasks

class ExtraTasksDialogFragment : DialogFragment() {

    private lateinit var extraTasks: List<ExtraTasks>

    companion object {
        private const val EXTRA_TASKS_KEY = "extra_tasks_key"

        fun newInstance(extraTasks: List<ExtraTasks>): ExtraTasksDialogFragment {
            val fragment = ExtraTasksDialogFragment()
            val args = Bundle()
            // Copying into an ArrayList gives a Serializable value for the bundle, and arguments
            // are restored when the system recreates the fragment.
            args.putSerializable(EXTRA_TASKS_KEY, ArrayList(extraTasks))
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        extraTasks = arguments?.getSerializable(EXTRA_TASKS_KEY) as List<ExtraTasks>
        Log.d("ExtraTasksDialogFragment", "Received extraTasks: $extraTasks")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_extra_task, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val container = view.findViewById<LinearLayout>(R.id.extraTasksContainer)
        val okButton = view.findViewById<Button>(R.id.btnOk)

        // Set the heading for the dialog
        val dialogHeading = view.findViewById<TextView>(R.id.dialogHeading)
        dialogHeading.text = "Select Extra Tasks"

        Log.d("ExtraTasksDialogFragment", "Populating extra tasks: ${extraTasks.size} items")
        extraTasks.forEach { task ->
            val checkBox = CheckBox(requireContext()).apply {
                text = task.description
                // The tag carries the task id so the OK handler can recover it from the checkbox
                // alone.
                tag = task.id
            }
            container.addView(checkBox)
        }

        okButton.setOnClickListener {
            // Ids and labels come from two passes over the same children in view order, so index i
            // in both lists is the same task; with tasks 1 and 3 of three checked, both lists hold
            // two entries in that order.
            val selectedTasks = container.children
                .filter { (it as CheckBox).isChecked }
                .map { (it as CheckBox).tag.toString() }
                .toList()

            val selectedTaskNames = container.children
                .filter { (it as CheckBox).isChecked }
                .map { (it as CheckBox).text.toString() }
                .toList()

            // With any other host the as? cast gives null, so the selection is dropped and the
            // dialog still closes.
            val activity = activity as? AssignWorkOrderDetailActivity
            activity?.onExtraTasksSelected(selectedTasks, selectedTaskNames)
            dismiss()
        }
    }
}
