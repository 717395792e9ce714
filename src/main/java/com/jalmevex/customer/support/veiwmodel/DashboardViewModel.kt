/*
 * Fetches dashboard work order counts for a user id and publishes the repository's Result, success
 * or failure, on workOrders.
 */
package com.jalmevex.customer.support.veiwmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalmevex.customer.support.models.DashboardResponseModel
import com.jalmevex.customer.support.repos.DashboardRepository

import kotlinx.coroutines.launch

class DashboardViewModel (private val repository: DashboardRepository) : ViewModel() {

    private val _workOrders = MutableLiveData<Result<DashboardResponseModel>>()
    val workOrders: LiveData<Result<DashboardResponseModel>> get() = _workOrders

    fun fetchWorkOrdersCount(userId: Int) {
        viewModelScope.launch {
            val result = repository.getWorkOrdersCount(userId)
            // postValue hands the value to the main thread; if several calls finish before it
            // runs, observers see only the latest Result.
            _workOrders.postValue(result)
        }
    }
}
