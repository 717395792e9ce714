package com.jalmevex.customer.support.activities

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import com.jalmevex.customer.support.models.ServiceReportExtraTasks

class DynamicTaskTextWatcher(
    private val task: ServiceReportExtraTasks,
    private val activity: ServiceReportActivity
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        Log.d("ServiceReportActivity", "Text changed: $s")
        // Runs on every keystroke. If extraTaskIds is null or not an integer, updateExtraTaskInput
        // is never called for this task.
        task.extraTaskIds?.toIntOrNull()?.let { taskId ->
            activity.updateExtraTaskInput(taskId, s.toString())
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
