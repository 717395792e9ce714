/*
 * Shows work orders in a RecyclerView with case-insensitive search and a click callback per row.
 * The adapter holds the full list in workOrders and the visible rows in filteredWorkOrders.
 * Binding, item count and clicks all read the filtered list, while updateData and filter rebuild
 * it from the full list and then redraw every row.
 */
package com.jalmevex.customer.support.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalmevex.customer.support.R
import com.jalmevex.customer.support.models.WorkOrder

class WorkOrderAdapter(
    private var workOrders: MutableList<WorkOrder>,
    private val onItemClicked: (WorkOrder) -> Unit
) : RecyclerView.Adapter<WorkOrderAdapter.WorkOrderViewHolder>() {

    /**
     * Starts as a separate copy, so filtering never removes items from the list passed in.
     */
    private var filteredWorkOrders: MutableList<WorkOrder> = workOrders.toMutableList()

    class WorkOrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val woNumber: TextView = view.findViewById(R.id.wo_number)
        private val jobType: TextView = view.findViewById(R.id.job_type)
        private val costCenter: TextView = view.findViewById(R.id.cost_center)

        fun bind(workOrder: WorkOrder) {
            woNumber.text = workOrder.wo_number
            jobType.text = workOrder.job_type
            costCenter.text = workOrder.cost_center
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkOrderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.items_assign_work_order, parent, false)
        return WorkOrderViewHolder(view)
    }

    override fun onBindViewHolder(holder: WorkOrderViewHolder, position: Int) {
        val workOrder = filteredWorkOrders[position]
        holder.bind(workOrder)
        // Recycled holders move between positions, so the listener is set again on each bind and
        // captures the item bound here.
        holder.itemView.setOnClickListener { onItemClicked(workOrder) }
    }

    override fun getItemCount(): Int = filteredWorkOrders.size

    // Update adapter data dynamically
    fun updateData(newWorkOrders: MutableList<WorkOrder>) {
        // Keeps the caller's list itself, so later changes to it show up at the next filter call.
        workOrders = newWorkOrders
        filteredWorkOrders = workOrders.toMutableList()
        notifyDataSetChanged()
    }

    // Filter work orders based on search query
    fun filter(query: String) {
        // Each call searches the full list, not the previous result, so typing "wo" and then
        // backspacing to "w" widens the rows again. A query of only spaces is not empty and
        // matches only fields that contain a space.
        filteredWorkOrders = if (query.isEmpty()) {
            workOrders.toMutableList()
        } else {
            workOrders.filter {
                it.wo_number.contains(query, true) ||
                        it.job_type.contains(query, true) ||
                        it.cost_center.contains(query, true)
            }.toMutableList()
        }
        notifyDataSetChanged()
    }
}
