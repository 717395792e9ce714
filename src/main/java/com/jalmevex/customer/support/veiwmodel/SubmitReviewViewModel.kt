/*
 * Submits a work-order review through the repository and publishes its Result as LiveData. Each
 * submitInReview call launches one coroutine, which posts to submitReview when the repository
 * returns.
 */
package com.jalmevex.customer.support.veiwmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalmevex.customer.support.models.GenericResponse
import com.jalmevex.customer.support.repos.SubmitInReviewRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager
import kotlinx.coroutines.launch

class SubmitReviewViewModel(
    private val repository: SubmitInReviewRepository,
    private val sharedPreferencesManager: SharedPreferenceManager
) : ViewModel() {


    private val _submitReview = MutableLiveData<Result<GenericResponse>>()
    val submitReview: LiveData<Result<GenericResponse>> = _submitReview

    fun submitInReview(woId:Int,approvedBy:Int,estimatedCost:String,remarks:String) {
        viewModelScope.launch {
            val result = repository.submitReview(woId,approvedBy,estimatedCost,remarks)
            // With overlapping calls, results arrive in completion order, not call order, and
            // postValue may drop all but the last pending value.
            _submitReview.postValue(result)
        }
    }
}
