/*
 * Stores the id of the response chosen in a spinner on ServiceReportActivity, as text, so the
 * activity can read responseId later.
 */
package com.jalmevex.customer.support.activities

import android.util.Log
import android.view.View
import android.widget.AdapterView
import com.jalmevex.customer.support.models.GetServiceReportResponseModel

class ResponseSelectedListener(
    private val activity: ServiceReportActivity,
    private val response: GetServiceReportResponseModel
) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Position 0 is a placeholder and clears the id; position 3, for example, reads
        // responses[2].
        activity.responseId = if (position > 0) {
            response.responses[position - 1].id.toString()
        } else {
            ""
        }
        Log.d("Spinner", "Selected responseId: ${activity.responseId}")
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
