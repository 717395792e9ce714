/*
 * Forwards a completed service report to the repository and exposes the outcome as observable
 * state. The screen calls submitServiceReports. That launches a coroutine in viewModelScope and
 * passes all nineteen strings through unchanged and in the same order. The repository's Result is
 * then posted into a private MutableLiveData, which observers read through submitServiceReport.
 */
package com.jalmevex.customer.support.veiwmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalmevex.customer.support.models.GenericResponse
import com.jalmevex.customer.support.repos.SubmitServiceReportRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager
import kotlinx.coroutines.launch

class SubmitServiceReportViewModel(
    private val submitServiceReportRepository: SubmitServiceReportRepository,
    private val sharedPreferencesManager: SharedPreferenceManager
) : ViewModel() {

    /**
     * Keeps only the latest Result, so an observer attached after a configuration change still
     * receives the last submission's outcome.
     */
    private val _serviceReport = MutableLiveData<Result<GenericResponse>>()
    val submitServiceReport: LiveData<Result<GenericResponse>> get() = _serviceReport

    fun submitServiceReports(
        srWorkOrderId: String,
        engineerId: String,
        isTeamLead: String,
        timeIn: String,
        timeOut: String,
        subStatusId: String,
        statusId: String,
        action: String,
        msSignature: String,
        representativeName: String,
        representativeDesignation: String,
        spareParts: String,
        repairCost: String,
        extraTasks: String,
        representativeAvailability: String,
        representativeAvailabilityRemark: String,
        equipmentUptime: String,
        phase: String,
        device: String
    ) {
        // viewModelScope is cancelled when the ViewModel is cleared; each call starts its own
        // coroutine, so repeated calls send repeated reports.
        viewModelScope.launch {
            val response = submitServiceReportRepository.submitServiceReport(
                srWorkOrderId,
                engineerId,
                isTeamLead,
                timeIn,
                timeOut,
                subStatusId,
                statusId,
                action,
                msSignature,
                representativeName,
                representativeDesignation,
                spareParts,
                repairCost,
                extraTasks,
                representativeAvailability,
                representativeAvailabilityRemark,
                equipmentUptime,
                phase,
                device
            )
            // postValue delivers on the main thread; if two submissions finish before it runs,
            // observers see only the later Result.
            _serviceReport.postValue(response)
        }
    }
}
