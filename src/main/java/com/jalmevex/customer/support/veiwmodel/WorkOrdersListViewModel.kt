/*
 * Fetches one page of work orders per call on viewModelScope and publishes the repository's Result
 * through workOrders.
 */
package com.jalmevex.customer.support.veiwmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalmevex.customer.support.models.WorkOrderListingResponse
import com.jalmevex.customer.support.repos.WorkOrdersListRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager

import kotlinx.coroutines.launch

class WorkOrdersListViewModel(
    private val repository: WorkOrdersListRepository,
    private val sharedPreferencesManager: SharedPreferenceManager
) : ViewModel() {

    private val _workOrders = MutableLiveData<Result<WorkOrderListingResponse>>()
    /**
     * This is a read-only view of the private MutableLiveData, so only this class can set it.
     */
    val workOrders: LiveData<Result<WorkOrderListingResponse>> get() = _workOrders

    /**
     * The screens pass the user id, the work-order status, the page and the "zone_wo"/"my_wo" type.
     */
    fun loadWorkOrdersList(userId: Int, status: Int, page: Int, typeOfWo: String) {
        viewModelScope.launch {
            val result = repository.fetchWorkOrdersList(userId, status, page, typeOfWo)
            // Each call runs in its own coroutine, so the last fetch to finish wins, not the last
            // one requested. postValue also keeps only the latest of several quick posts.
            _workOrders.postValue(result)
        }
    }
}
