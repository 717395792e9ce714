/*
 * Fetches the service report for an engineer id and exposes the repository's Result on
 * serviceReport for observers.
 */
package com.jalmevex.customer.support.veiwmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalmevex.customer.support.models.GetServiceReportResponseModel
import com.jalmevex.customer.support.repos.ServiceReportRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager

import kotlinx.coroutines.launch

class ServiceReportViewModel(
    private val repository: ServiceReportRepository,
    private val sharedPreferencesManager: SharedPreferenceManager
) : ViewModel() {

    private val _serviceReport = MutableLiveData<Result<GetServiceReportResponseModel>>()
    val serviceReport: LiveData<Result<GetServiceReportResponseModel>> get() = _serviceReport

    /**
     * Each call launches a separate coroutine in viewModelScope, so the work is cancelled when the
     * ViewModel is cleared. Concurrent calls are not cancelled, and the last one to finish decides
     * the value observers keep.
     */
    fun fetchServiceReportData(engineerId: String) {
        viewModelScope.launch {
            val result = repository.getServiceReport(engineerId)
            _serviceReport.postValue(result)
        }
    }


}
