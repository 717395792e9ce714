/*
 * Submits a work-order assignment through the repository and exposes the outcome as observable
 * state. submitWO launches a coroutine in viewModelScope and forwards its twelve string arguments
 * to submitWorkOrderAssignment, unchanged and in order. The returned Result is posted into a
 * private MutableLiveData, exposed read-only as submitWorkOrder.
 */
package com.jalmevex.customer.support.veiwmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalmevex.customer.support.models.GenericResponse
import com.jalmevex.customer.support.repos.SubmitWorkOrderRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager
import kotlinx.coroutines.launch

class SubmitWorkOrderViewModel(
    private val submitWorkOrderRepository: SubmitWorkOrderRepository,
    private val sharedPreferencesManager: SharedPreferenceManager

) : ViewModel() {

    /**
     * Holds only the latest Result, which a newly attached observer receives at once.
     */
    private val _workOrder = MutableLiveData<Result<GenericResponse>>()
    val submitWorkOrder: LiveData<Result<GenericResponse>> get() = _workOrder

    fun submitWO(
        work_order_id: String,
        engineer_ids: String,
        technician_ids: String,
        vehicle_ids: String,
        wo_assigned_by: String,
        is_night_allowed: String,
        team_lead_id: String,
        extra_task_ids: String,
        visit_date: String,
        priority_id: String,
        zonal_email_id: String,
        allowed_days: String
    ) {
        viewModelScope.launch {
            val response = submitWorkOrderRepository.submitWorkOrderAssignment(
                work_order_id,
                engineer_ids,
                technician_ids,
                vehicle_ids,
                wo_assigned_by,
                is_night_allowed,
                team_lead_id,
                extra_task_ids,
                visit_date,
                priority_id,
                zonal_email_id,
                allowed_days
            )
            // postValue switches to the main thread; of two results posted before it runs,
            // observers see only the second.
            _workOrder.postValue(response)
        }
    }
}
