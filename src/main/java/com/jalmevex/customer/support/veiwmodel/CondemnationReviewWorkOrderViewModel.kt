/*
 * Loads condemnation review work orders for a zonal head through the repository and exposes the
 * outcome as LiveData. A caller invokes crWorkOrders and then observes crWorkOrder, which receives
 * the repository's Result, success or failure, once the call returns.
 */
package com.jalmevex.customer.support.veiwmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalmevex.customer.support.models.CondemnationReviewWorkOrderResponseModel
import com.jalmevex.customer.support.repos.CondemnationReviewWorkOrderRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager

import kotlinx.coroutines.launch

class CondemnationReviewWorkOrderViewModel(private val repository: CondemnationReviewWorkOrderRepository,
                                 private val sharedPreferencesManager: SharedPreferenceManager) : ViewModel() {



    private val _crWorkOrder = MutableLiveData<Result<CondemnationReviewWorkOrderResponseModel>>()
    val crWorkOrder: LiveData<Result<CondemnationReviewWorkOrderResponseModel>> get() = _crWorkOrder


    /**
     * Each call launches its own coroutine in viewModelScope, which is cancelled when the
     * ViewModel is cleared. Overlapping calls are not cancelled, so whichever finishes last sets
     * the value observers keep.
     */
    fun crWorkOrders(zonalHead: String) {
        viewModelScope.launch {
            val result = repository.condemnationReviewWorkOrder(zonalHead)
            _crWorkOrder.postValue(result)

        }
    }


}
