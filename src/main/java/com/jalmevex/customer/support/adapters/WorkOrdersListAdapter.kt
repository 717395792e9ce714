/*
 * Lists work orders in a RecyclerView, each row showing its number, health facility, requestor and
 * complaint date, with a click callback per row. The full list lives in workOrders and the visible
 * subset in filteredWorkOrders. The row count, binding and clicks use only the subset, which
 * updateData and filter rebuild from the full list before redrawing all rows.
 */
package com.jalmevex.customer.support.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalmevex.customer.support.R
import com.jalmevex.customer.support.models.WorkOrdersList

class WorkOrdersListAdapter(
    private var workOrders: List<WorkOrdersList>,
    private val onItemClicked: (WorkOrdersList) -> Unit
) : RecyclerView.Adapter<WorkOrdersListAdapter.WorkOrderViewHolder>() {

    class WorkOrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val tvWorkOrder: TextView = view.findViewById(R.id.tvWorkOrder)
        private val tvHealthFacility: TextView = view.findViewById(R.id.tvHealthFacility)
        private val tvRequestDate: TextView = view.findViewById(R.id.tvRequestDate)
        private val tvComplaintDate: TextView = view.findViewById(R.id.tvComplaintDate)

        fun bind(workOrder: WorkOrdersList) {
            tvWorkOrder.text = workOrder.woNumber
            tvHealthFacility.text = workOrder.healthFacilityName
            tvRequestDate.text = workOrder.requestorName
            tvComplaintDate.text = workOrder.complaintDate
        }
    }

    /**
     * A new list copied from the constructor's list, so narrowing it leaves that list unchanged.
     */
    private var filteredWorkOrders = workOrders.toMutableList() // For filtering

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkOrderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_work_order, parent, false)
        return WorkOrderViewHolder(view)
    }

    override fun onBindViewHolder(holder: WorkOrderViewHolder, position: Int) {
        val workOrder = filteredWorkOrders[position]
        holder.bind(workOrder)
        // Set again on every bind because recycled holders change position; the lambda captures
        // this row's item.
        holder.itemView.setOnClickListener { onItemClicked(workOrder) }
    }

    override fun getItemCount(): Int = filteredWorkOrders.size

    // Update Data
    fun updateData(newWorkOrders: List<WorkOrdersList>) {
        workOrders = newWorkOrders
        // Both lists are reset, so any earlier search is dropped and all new rows show until
        // filter is called again.
        filteredWorkOrders = newWorkOrders.toMutableList()
        notifyDataSetChanged()
    }

    // Search/Filter Function
    fun filter(query: String) {
        // An empty query restores every row. Any other query always starts from the full list,
        // never from the last result.
        filteredWorkOrders = if (query.isEmpty()) {
            workOrders.toMutableList()
        } else {
            workOrders.filter {
                // Each field may be null, and "== true" makes a null field count as no match. A
                // row stays when any field contains the query, ignoring case. For example,
                // "clinic" keeps a row whose facility is "City Clinic" even if its number is null.
                it.woNumber?.contains(query, ignoreCase = true) == true ||
                        it.healthFacilityName?.contains(query, ignoreCase = true) == true ||
                        it.requestorName?.contains(query, ignoreCase = true) == true ||
                        it.complaintDate?.contains(query, ignoreCase = true) == true
            }.toMutableList()
        }
        notifyDataSetChanged()
    }
}
