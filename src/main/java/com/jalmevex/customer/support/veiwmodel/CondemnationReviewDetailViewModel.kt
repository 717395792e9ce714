/*
 * Fetches condemnation review details for a work order through the repository and publishes the
 * Result through crdWorkOrder. The UI observes crdWorkOrder and calls crdWorkOrders with its five
 * string arguments. The repository's Result, success or failure, is passed on as is.
 */
package com.jalmevex.customer.support.veiwmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalmevex.customer.support.models.CondemnationReviewDetailResponseModel
import com.jalmevex.customer.support.repos.CondemnationReviewDetailRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager

import kotlinx.coroutines.launch

class CondemnationReviewDetailViewModel(private val repository: CondemnationReviewDetailRepository,private val sharedPreferencesManager: SharedPreferenceManager) :
    ViewModel() {

    private val _crdWorkOrder = MutableLiveData<Result<CondemnationReviewDetailResponseModel>>()
    /**
     * Read-only view of _crdWorkOrder, so only this view model can post to it.
     */
    val crdWorkOrder: LiveData<Result<CondemnationReviewDetailResponseModel>> get() = _crdWorkOrder


    fun crdWorkOrders(
        memberId: String,
        workOrderId: String,
        isConvener: String,
        isZonalHead: String,
        phase: String
    ) {
        // Each call starts its own coroutine, and viewModelScope cancels it when the view model is
        // cleared. Overlapping calls post in the order they finish, not the order they started.
        viewModelScope.launch {
            val result = repository.getCondemnationReviewDetail(memberId, workOrderId, isConvener, isZonalHead, phase)
            // postValue hands the value to the main thread. If two results are posted before it
            // runs, observers see only the later one.
            _crdWorkOrder.postValue(result)
        }
    }
}
