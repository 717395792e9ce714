/*
 * Shows the convener's view of committee reports in a RecyclerView. Each row holds the member's
 * name, assessment category, nature of the problem, remarks and a status text. The adapter keeps
 * its own copy of the report list, and the row count and binding read that copy by position.
 * `updateData` replaces the copy and redraws all rows. Holders find their five text views once
 * when created, so scrolling only resets text.
 */
package com.jalmevex.customer.support.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalmevex.customer.support.R
import com.jalmevex.customer.support.models.CommitteeReports

internal class ConvenerRemarksOrderAdapter(committeeReports: List<CommitteeReports>) : RecyclerView.Adapter<ConvenerRemarksOrderAdapter.WorkOrderViewHolder>() {

    private var committeeReports: List<CommitteeReports> = committeeReports
    /**
     * This is a copy of the constructor list, so later changes to the caller's list are not shown
     * until `updateData` runs.
     */
    private var reports: MutableList<CommitteeReports> = committeeReports.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkOrderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.convenear_remarks_list_items, parent, false)
        return WorkOrderViewHolder(view)
    }

    override fun onBindViewHolder(holder: WorkOrderViewHolder, position: Int) {
        // The position is supplied by the RecyclerView within the range of `getItemCount()`, so it
        // always indexes into `reports`.
        holder.bind(reports[position])
    }

    override fun getItemCount(): Int = reports.size

    fun updateData(newReports: List<CommitteeReports>) {
        committeeReports = newReports
        reports = newReports.toMutableList()
        // All rows are redrawn because nothing records which entries changed between the old and
        // new lists.
        notifyDataSetChanged()
    }

    class WorkOrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvEngineerName: TextView = itemView.findViewById(R.id.tvEngineerName)
        private val edtConvenerRemarkAssessmentCategory: TextView = itemView.findViewById(R.id.edtConvenerRemarkAssessmentCategory)
        private val edtConvenerRemarkNatureOfProblem: TextView = itemView.findViewById(R.id.edtConvenerRemarkNatureOfProblem)      // problemNature
        private val edtConvenerRemarkMemberRemarks: TextView = itemView.findViewById(R.id.edtConvenerRemarkMemberRemarks)
        private val edtConvenerRemarkStatus: TextView = itemView.findViewById(R.id.edtConvenerRemarkStatus)


        fun bind(cReport: CommitteeReports) {
            tvEngineerName.text = cReport.memberName
            edtConvenerRemarkAssessmentCategory.text = cReport.assessmentCategory
            edtConvenerRemarkNatureOfProblem.text = cReport.problemNature
            edtConvenerRemarkMemberRemarks.text = cReport.memberRemarks
            // Status is the only field this row shows that committee rows don't. It comes from
            // `statusText`.
            edtConvenerRemarkStatus.text = cReport.statusText
        }
    }
}
