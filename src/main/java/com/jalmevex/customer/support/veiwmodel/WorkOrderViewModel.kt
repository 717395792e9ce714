/*
 * Fetches an AssignWorkOrderResponseModel for a zone, zonal head and engineer id, and exposes the
 * repository's Result through the read-only workOrder LiveData. Each workOrder call launches its
 * own coroutine in viewModelScope, so overlapping calls post their results in the order they
 * finish.
 */
package com.jalmevex.customer.support.veiwmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalmevex.customer.support.models.AssignWorkOrderResponseModel
import com.jalmevex.customer.support.repos.WorkOrderRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager
import kotlinx.coroutines.launch

class WorkOrderViewModel(
    private val repository: WorkOrderRepository,
    private val sharedPreferencesManager: SharedPreferenceManager
) : ViewModel() {
    private val _workOrder = MutableLiveData<Result<AssignWorkOrderResponseModel>>()
    val workOrder: LiveData<Result<AssignWorkOrderResponseModel>> get() = _workOrder


    fun workOrder(zone : String,zonalHead: String,engId : Int) {
        viewModelScope.launch {
            val response = repository.workOrder(zone,zonalHead,engId)
            // Only the latest posted Result is kept for observers.
            _workOrder.postValue(response)
        }
    }
}
