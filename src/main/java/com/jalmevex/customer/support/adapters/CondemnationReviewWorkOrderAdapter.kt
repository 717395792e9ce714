/*
 * Lists condemnation cases, showing the work order number, equipment name and health facility in
 * each row. Users can narrow the list with a text search, and the caller learns of taps through
 * `onItemClicked`. `workOrders` holds the full set and `filteredWorkOrders` holds the rows shown.
 * `filter` always starts again from the full set, so a query can both narrow and widen the rows.
 * `updateData` shows the whole new list, so any active query has to be applied again afterwards.
 */
package com.jalmevex.customer.support.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalmevex.customer.support.R
import com.jalmevex.customer.support.models.AllCondemnationCases

internal class CondemnationReviewWorkOrderAdapter(
    private var workOrders: List<AllCondemnationCases>,
    private val onItemClicked: (AllCondemnationCases) -> Unit
) : RecyclerView.Adapter<CondemnationReviewWorkOrderAdapter.WorkOrderViewHolder>() {

    /**
     * All rows, the count and tap handling read this list, not `workOrders`.
     */
    private var filteredWorkOrders: MutableList<AllCondemnationCases> = workOrders.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkOrderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.items_assign_work_order, parent, false)
        return WorkOrderViewHolder(view)
    }

    override fun onBindViewHolder(holder: WorkOrderViewHolder, position: Int) {
        val condemnationCase = filteredWorkOrders[position]
        holder.bind(condemnationCase)
        // The listener is replaced on every bind and captures the case bound at that moment. A
        // recycled row therefore reports its current case, not the one it showed before.
        holder.itemView.setOnClickListener {
            onItemClicked(condemnationCase)
        }
    }

    override fun getItemCount(): Int = filteredWorkOrders.size

    fun updateData(newWorkOrders: List<AllCondemnationCases>) {
        workOrders = newWorkOrders
        filteredWorkOrders = newWorkOrders.toMutableList()
        notifyDataSetChanged()
    }

    fun filter(query: String) {
        // An empty query restores the full list. For example, "pump" keeps a case whose
        // `equipmentName` is "Water Pump" even when its `woNumber` is null.
        filteredWorkOrders = if (query.isEmpty()) {
            workOrders.toMutableList()
        } else {
            workOrders.filter {
                // The fields are checked in this order and checking stops at the first match. A
                // null field does not match.
                it.woNumber?.contains(query, ignoreCase = true) == true ||
                        it.equipmentName?.contains(query, ignoreCase = true) == true ||
                        it.healthFacility?.contains(query, ignoreCase = true) == true
            }.toMutableList()
        }
        // The number of matches can change to anything, so the whole list is redrawn.
        notifyDataSetChanged()
    }

    class WorkOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val woNumber: TextView = itemView.findViewById(R.id.wo_number)
        private val jobType: TextView = itemView.findViewById(R.id.job_type)
        private val costCenter: TextView = itemView.findViewById(R.id.cost_center)

        /**
         * The layout's `job_type` and `cost_center` views show the equipment name and health
         * facility, not a job type or cost center.
         */
        fun bind(workOrder: AllCondemnationCases) {
            woNumber.text = workOrder.woNumber
            jobType.text = workOrder.equipmentName
            costCenter.text = workOrder.healthFacility
        }
    }
}
