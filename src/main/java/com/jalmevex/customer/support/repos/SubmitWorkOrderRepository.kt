/*
 * Wraps the remote work-order assignment call in a Result so that callers get an outcome instead
 * of an exception. The twelve string fields go to the service unchanged. A successful status
 * yields the response body. Any other status yields a failure carrying the code. An exception
 * thrown during the call is logged and returned as a failure.
 */
package com.jalmevex.customer.support.repos

import android.util.Log
import com.jalmevex.customer.support.apiservices.ApiService
import com.jalmevex.customer.support.models.GenericResponse

class SubmitWorkOrderRepository(private val apiService: ApiService) {
    suspend fun submitWorkOrderAssignment(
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
    ): Result<GenericResponse> {
        try {
            Log.d("SubmitWorkOrderRepo", "Making API call with: $work_order_id, $engineer_ids, $technician_ids, $vehicle_ids, $wo_assigned_by, $is_night_allowed, $team_lead_id, $extra_task_ids, $visit_date, $priority_id, $zonal_email_id, $allowed_days")
            
            // Arguments are passed by position, so their order must match the service method's
            // parameters. Every one is a String, so a swapped pair would still compile.
            val response = apiService.submitWorkOrderAssignment(work_order_id, engineer_ids,technician_ids,vehicle_ids,wo_assigned_by,is_night_allowed,team_lead_id,extra_task_ids,visit_date,priority_id,zonal_email_id,allowed_days)
            if (response.isSuccessful) {
                Log.d("SubmitWorkOrderRepo", "API call successful: ${response.body()}")
                // A success response without a body throws here, and the catch below turns that
                // into a failure.
                return Result.success(response.body()!!)
            }
            Log.d("SubmitWorkOrderRepo", "API call failed with code: ${response.code()}")
            return Result.failure(Exception("API call failed with code ${response.code()}"))
        } catch (e: Exception) {
            Log.d("SubmitWorkOrderRepo", "API call exception: ${e.message}")
            return Result.failure(e)
        }
    }
}
