/*
 * Lists field engineers' findings on condemnation cases. Each row holds the team lead's name, the
 * nature of the problem and the team lead's remarks. `filteredWorkOrders` is the list that rows
 * and the count read. `updateData` replaces both it and `workOrders` with the new cases and
 * redraws every row. Rows have no click handling, and no filtering happens here.
 */
package com.jalmevex.customer.support.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalmevex.customer.support.R
import com.jalmevex.customer.support.models.AllCondemnationCases

internal class FieldEngineerAdapter(private var workOrders: List<AllCondemnationCases>) : RecyclerView.Adapter<FieldEngineerAdapter.WorkOrderViewHolder>() {

    /**
     * This copy is what the RecyclerView shows, so later changes to the list passed in don't
     * appear until `updateData` is called.
     */
    private var filteredWorkOrders: MutableList<AllCondemnationCases> = workOrders.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkOrderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.field_engineer_list_items, parent, false)
        return WorkOrderViewHolder(view)
    }

    override fun onBindViewHolder(holder: WorkOrderViewHolder, position: Int) {
        holder.bind(filteredWorkOrders[position])
    }

    override fun getItemCount(): Int = filteredWorkOrders.size

    fun updateData(newWorkOrders: List<AllCondemnationCases>) {
        workOrders = newWorkOrders
        filteredWorkOrders = newWorkOrders.toMutableList()
        // The whole list may have changed, so every row is rebound.
        notifyDataSetChanged()
    }

    class WorkOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvEngineerName: TextView = itemView.findViewById(R.id.tvEngineerName)
        private val edtProblemNature: TextView = itemView.findViewById(R.id.edtProblemNature)
        private val edtFieldEngRemarks: TextView = itemView.findViewById(R.id.edtFieldEngRemarks)

        fun bind(workOrder: AllCondemnationCases) {
            // The view named for the engineer shows `teamLeadName`, and the remarks view shows
            // `teamLeadRemarks`.
            tvEngineerName.text = workOrder.teamLeadName
            edtProblemNature.text = workOrder.problemNature
            edtFieldEngRemarks.text = workOrder.teamLeadRemarks
        }
    }
}
