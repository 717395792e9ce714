package com.jalmevex.customer.support.activities

import android.widget.Toast
import androidx.lifecycle.Observer
import com.jalmevex.customer.support.models.GenericResponse

/**
 * Handles the director's decision: the loader goes, the outcome is shown, and a "success" closes
 * the case screen so the list reloads without it.
 */
class SubmissionObserver(
    private val activity: CondemnationReviewDetailActivity
) : Observer<Result<GenericResponse>> {
    override fun onChanged(result: Result<GenericResponse>) {
        activity.hideLoading()
        result.onSuccess { response ->
            Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show()
            if (response.status == "success") {
                activity.finish()
            }
        }
        result.onFailure {
            Toast.makeText(activity, "Failed to submit the decision", Toast.LENGTH_SHORT).show()
        }
    }
}
