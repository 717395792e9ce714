/*
 * Records the chosen status category id on ServiceReportActivity and relabels the spare-parts
 * heading to match.
 */
package com.jalmevex.customer.support.activities

import android.util.Log
import android.view.View
import android.widget.AdapterView
import com.jalmevex.customer.support.models.GetServiceReportResponseModel

class StatusCategorySelectedListener(
    private val response: GetServiceReportResponseModel,
    private val activity: ServiceReportActivity
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        if (position > 0) {
            // Spinner position 0 is a placeholder, so position n maps to statusCategory[n - 1].
            val selectedCategory = response.statusCategory[position - 1]
            activity.statusCatId = selectedCategory.statusCatId.toString()
            Log.d("Spinner", "Selected statusCatId: ${activity.statusCatId}")

            // Category id "4" switches the heading to savings, and every other category shows
            // spare-parts cost; the heading changes only on a real selection.
            activity.binding.tvSparePartsDynamicHeading.text = if (activity.statusCatId == "4") {
                "Estimated Savings (PKR)"
            } else {
                "Estimated Spare Parts Cost (PKR)"
            }
        } else {
            // Choosing the placeholder clears the id but leaves the heading text as it was.
            activity.statusCatId = ""
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
