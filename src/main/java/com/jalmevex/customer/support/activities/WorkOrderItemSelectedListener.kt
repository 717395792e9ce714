/*
 * When a work order is chosen in the spinner, looks up its full record on ServiceReportActivity by
 * work order number and fills the activity's form from it. It copies the record's fields into text
 * views and the activity's state fields, hides the report-type sections, clears the report-type
 * choice, rebuilds the extra tasks, and picks a layout from the job type and team lead. Selecting
 * the placeholder, or an entry whose number matches no work order, changes nothing.
 */
package com.jalmevex.customer.support.activities

import android.view.View
import android.widget.AdapterView

class WorkOrderItemSelectedListener(
    private val woItems: List<String>,
    private val activity: ServiceReportActivity
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (position > 0) {
            // woItems is indexed by the spinner position itself, so it must hold the placeholder
            // at index 0, unlike the response lists used by the other listeners.
            val selectedWorkOrder = woItems[position]
            // Spinner entries are "<woNumber> - <details>"
            val woNumber = selectedWorkOrder.split(" - ")[0]
            // If two work orders share a number, find takes the first.
            val selectedWorkOrderDetails = activity.srWorkOrders.find { it.woNumber == woNumber }

            selectedWorkOrderDetails?.let { workOrder ->
                activity.hideLoading()
                activity.spinnerAdapter.notifyDataSetChanged()

                activity.binding.tvWorkOrderHeading.visibility = View.VISIBLE
                activity.binding.rlCompleteView.visibility = View.VISIBLE
                activity.srWorkOrderId = workOrder.id.toString()
                activity.binding.txtRequestDate.setText(workOrder.requestDate)
                activity.binding.txtType.setText(workOrder.woType)
                activity.binding.txtRequester.setText(workOrder.requestor)
                activity.binding.txtContactNumber.setText(workOrder.contactNum)
                activity.binding.txtEquipmentTag.setText(workOrder.tagNum)
                activity.binding.txtEquipmentName.setText(workOrder.equipmentName)
                activity.binding.txtMake.setText(workOrder.make)
                activity.binding.txtModel.setText(workOrder.model)
                activity.binding.txtSerialNumber.setText(workOrder.serialNumber)
                activity.binding.txtHealthFacility.setText(workOrder.costCenter)
                activity.binding.txtHealthDepartment.setText(workOrder.facilityDepartment)
                activity.binding.txtPriority.setText(workOrder.priorityId)
                activity.binding.txtJobType.setText(workOrder.jobType)
                activity.binding.txtLocation.setText(workOrder.locationName)
                activity.binding.txtProblem.setText(workOrder.problemDescription)

                // teamLeadId can be null, and toString then stores the text "null".
                activity.teamLeadId = workOrder.teamLeadId.toString()
                activity.phase = workOrder.phase.toString()
                // Both report sections are hidden and the radio group is unchecked, so the user
                // picks the report type again for the new work order.
                activity.binding.rlServiceReportLayout.visibility = View.GONE
                activity.binding.rlAssessmentForCondemnationLayout.visibility = View.GONE
                activity.binding.radioGroupReportType.clearCheck()
                // Old extra-task data is cleared before the new order's tasks are shown.
                activity.clearExtraTasksData()
                activity.showExtraTasks(workOrder.serviceReportExtraTasks)
                activity.serialNumberData = workOrder.serialNumber.toString()
                activity.binding.edtSerialNumber.setText(activity.serialNumberData)
                // A work order with no job type or team lead yet gets the plain report layout and
                // the member's form.
                activity.layoutSelection(workOrder.jobTypeId.orEmpty(), workOrder.teamLeadId.orEmpty())
                activity.clearTableData()
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
