/*
 * Shows committee members' reports in a RecyclerView, one row per report with the member's name,
 * assessment category, nature of the problem and remarks. The adapter keeps its own copy of the
 * report list. Row count and binding both read that copy by position. `updateData` swaps in a new
 * copy and redraws every row.
 */
package com.jalmevex.customer.support.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalmevex.customer.support.R
import com.jalmevex.customer.support.models.CommitteeReports

internal class CommitteeRemarksOrderAdapter(committeeReports: List<CommitteeReports>) : RecyclerView.Adapter<CommitteeRemarksOrderAdapter.WorkOrderViewHolder>() {

    private var committeeReports: List<CommitteeReports> = committeeReports
    /**
     * This is a copy of the constructor list, so later changes to the caller's list don't appear
     * until `updateData` is called.
     */
    private var reports: MutableList<CommitteeReports> = committeeReports.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkOrderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.committee_remarks_list_items, parent, false)
        return WorkOrderViewHolder(view)
    }

    override fun onBindViewHolder(holder: WorkOrderViewHolder, position: Int) {
        // The position comes from the RecyclerView and lies between 0 and `getItemCount() - 1`, so
        // indexing stays in range.
        holder.bind(reports[position])
    }

    override fun getItemCount(): Int = reports.size

    fun updateData(newReports: List<CommitteeReports>) {
        committeeReports = newReports
        reports = newReports.toMutableList()
        // Every row is redrawn because the new list may differ in size and order from the old one.
        // No per-item change animations run.
        notifyDataSetChanged()
    }

    class WorkOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once, when the holder is created. Rebinding a recycled row then
         * only sets text.
         */
        private val tvCREngineerName: TextView = itemView.findViewById(R.id.tvCREngineerName)
        private val edtAssessmentCategory: TextView = itemView.findViewById(R.id.edtAssessmentCategory)
        private val edtNatureOfProblem: TextView = itemView.findViewById(R.id.edtNatureOfProblem)      // problemNature
        private val edtMemberRemarks: TextView = itemView.findViewById(R.id.edtMemberRemarks)


        fun bind(cReport: CommitteeReports) {
            tvCREngineerName.text = cReport.memberName
            edtAssessmentCategory.text = cReport.assessmentCategory
            edtNatureOfProblem.text = cReport.problemNature
            edtMemberRemarks.text = cReport.memberRemarks
        }
    }
}
