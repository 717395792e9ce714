/*
 * Submits a service report by passing its string fields to ApiService and turns the reply into a
 * Result of GenericResponse. Required and nullable fields are both forwarded unchanged, nulls
 * included. Each outcome is logged at debug level under the tag "Submit Service Report" before it
 * is returned.
 */
package com.jalmevex.customer.support.repos

import android.util.Log
import com.jalmevex.customer.support.apiservices.ApiService
import com.jalmevex.customer.support.models.GenericResponse

class SubmitServiceReportRepository(private val apiService: ApiService) {

    /**
     * All fields are strings passed on by name, so the order here need not match the service's
     * parameter order.
     */
    suspend fun submitServiceReport(
        workOrderId: String,
        engineerId: String,
        isTeamLead: String,
        timeIn: String,
        timeOut: String,
        statusCatId: String,
        responseId: String?,
        action: String?,
        msSignature: String?,
        representativeName: String?,
        representativeDesignation: String?,
        spareParts: String?,
        repairCost: String?,
        extraTasks: String?,
        representativeAvailability: String?,
        representativeAvailabilityRemarks: String?,
        equipmentUptime: String?,
        phase: String,
        device: String,
    ): Result<GenericResponse> {
        return try {
            // An exception thrown by this call, such as a network error, skips the response checks
            // below and goes to the catch, which logs its message and returns it as the failure.
            val response = apiService.submitServiceReport(
                workOrderId = workOrderId,
                engineerId = engineerId,
                isTeamLead = isTeamLead,
                statusCatId = statusCatId,
                timeIn = timeIn,
                timeOut = timeOut,
                action = action,
                responseId = responseId,
                phase = phase,
                spareParts = spareParts,
                msSignature = msSignature,
                extraTasks = extraTasks,
                representativeName = representativeName,
                representativeDesignation = representativeDesignation,
                representativeAvailability = representativeAvailability,
                representativeAvailabilityRemarks = representativeAvailabilityRemarks,
                repairCost = repairCost,
                device = device,
                equipmentUptime = equipmentUptime,
            )
            if (response.isSuccessful) {
                // The body is logged before !! runs. If the body is null, the log shows null, !!
                // then throws, and the catch logs an exception, so the caller gets a failure
                // instead of a success.
                Log.d("Submit Service Report", "API call successful: ${response.body()}")
                Result.success(response.body()!!)
            } else {
                // Only the status code is kept, so a 500 reply gives "API call failed with code
                // 500". The error body is neither read nor returned.
                Log.d("Submit Service Report", "API call failed with code: ${response.code()}")
                Result.failure(Exception("API call failed with code ${response.code()}"))
            }
        } catch (e: Exception) {
            Log.d("Submit Service Report", "API call exception: ${e.message}")
            Result.failure(e)
        }
    }
}
