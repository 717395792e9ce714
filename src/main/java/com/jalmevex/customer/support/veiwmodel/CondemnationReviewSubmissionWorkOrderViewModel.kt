/*
 * Sends a director's condemnation review decision for a work order through the repository and
 * publishes the returned Result through crSubmissionWorkOrder. The UI observes
 * crSubmissionWorkOrder and calls condemnationSubmission. The repository's Result reaches the UI
 * unchanged, whether it is a success or a failure.
 */
package com.jalmevex.customer.support.veiwmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalmevex.customer.support.models.GenericResponse
import com.jalmevex.customer.support.repos.CondemnationSubmissionRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager

import kotlinx.coroutines.launch

class CondemnationReviewSubmissionWorkOrderViewModel(private val repository: CondemnationSubmissionRepository, private val sharedPreferencesManager: SharedPreferenceManager):ViewModel() {

    private val condSubmission = MutableLiveData<Result<GenericResponse>>()
    /**
     * Read-only view of condSubmission for observers.
     */
    val crSubmissionWorkOrder: LiveData<Result<GenericResponse>> get() = condSubmission

    fun condemnationSubmission(
        directorRemarks: String,
        approvalStatus: String,
        workOrderId: String,
        phase: String,
        directorId: String,
    ) {
        // Runs in viewModelScope, so a submission still in flight is cancelled when the view model
        // is cleared. Repeated calls each send their own request.
        viewModelScope.launch {
            val result = repository.condemnationReviewSubmission(
                directorRemarks,
                approvalStatus,
                workOrderId,
                phase,
                directorId
            )
            // Posted to the main thread. Two results posted before delivery leave observers seeing
            // only the later one.
            condSubmission.postValue(result)

            // Logs the same Result that was posted, which may be a success or a failure.
            Log.d("Respomse::::::", "$result")
        }
    }

}
