package com.jalmevex.customer.support.veiwmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalmevex.customer.support.models.WorkOrderAssignmentResponse
import com.jalmevex.customer.support.repos.SubmitServiceReportRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager
import kotlinx.coroutines.launch

class SubmitServiceReportViewModel(
    private val submitServiceReportRepository: SubmitServiceReportRepository,
    private val sharedPreferencesManager: SharedPreferenceManager
) : ViewModel() {

    private val _serviceReport = MutableLiveData<Result<WorkOrderAssignmentResponse>>()
    val submitServiceReport: LiveData<Result<WorkOrderAssignmentResponse>> get() = _serviceReport

    fun submitServiceReports(
        workOrderId: String,
        engineerId: String,
        isTeamLead: String,
        timeIn: String,
        timeOut: String,
        statusCatId: String,
        responseId: String,
        action: String,
        msSignature: String,
        representativeName: String,
        representativeDesignation: String,
        spareParts: String,
        repairCost: String,
        extraTasks: String,
        representativeAvailability: String,
        representativeAvailabilityRemarks: String,
        equipmentUptime: String,
        phase: String,
        device: String
    ) {
        // Each call launches a separate coroutine, which is cancelled when the ViewModel is
        // cleared. Overlapping submits all run.
        viewModelScope.launch {
            // The arguments are all Strings passed by position, so a swapped pair still compiles.
            // Keep this order matching the repository signature.
            val response = submitServiceReportRepository.submitServiceReport(
                workOrderId,
                engineerId,
                isTeamLead,
                timeIn,
                timeOut,
                statusCatId,
                responseId,
                action,
                msSignature,
                representativeName,
                representativeDesignation,
                spareParts,
                repairCost,
                extraTasks,
                representativeAvailability,
                representativeAvailabilityRemarks,
                equipmentUptime,
                phase,
                device
            )
            // Success and failure are posted alike. If two posts arrive before the main thread
            // runs, observers get only the later one.
            _serviceReport.postValue(response)
        }
    }
}
