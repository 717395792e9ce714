/*
 * Sends a director's decision on a condemnation work order and reports the outcome as a Result
 * holding a GenericResponse.
 */
package com.jalmevex.customer.support.repos

import com.jalmevex.customer.support.apiservices.ApiService
import com.jalmevex.customer.support.models.GenericResponse

class CondemnationSubmissionRepository(
    private val apiService: ApiService
) {
    suspend fun condemnationReviewSubmission(
        directorRemarks: String,
        approvalStatus: String,
        workOrderId: String,
        phase: String,
        directorId: String
    ): Result<GenericResponse> {
        return try {
            // Arguments pass by position, so their order must match the ApiService parameters; any
            // exception here, including a null body hitting the !! below, is returned as
            // Result.failure.
            val response = apiService.submitCondemnationReviewWorkOrders(directorRemarks,approvalStatus,workOrderId,phase,directorId)
            if (response.isSuccessful) Result.success(response.body()!!)
            else Result.failure(Exception("API call failed with code ${response.code()}"))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
