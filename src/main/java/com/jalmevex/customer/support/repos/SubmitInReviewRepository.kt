/*
 * Sends a review of a work order, with the approver, an optional estimated repair cost and
 * remarks, through ApiService and wraps the reply in a Result.
 */
package com.jalmevex.customer.support.repos

import com.jalmevex.customer.support.apiservices.ApiService
import com.jalmevex.customer.support.models.GenericResponse

class SubmitInReviewRepository(private val apiService: ApiService) {

    suspend fun submitReview(
        woId: Int,
        approvedBy: Int,
        estimatedRepairCost: String?,
        remarks: String?
    ): Result<GenericResponse> {
        return try {
            val response = apiService.submitReview(
                woId = woId,
                approvedBy = approvedBy,
                estimatedRepairCost = estimatedRepairCost,
                remarks = remarks,
            )
            // The null-body check runs before the success check, so any reply without a body fails
            // with this message whatever its status code. Only a successful reply with a body
            // reaches the !! below.
            if (response.body() == null) {
                Result.failure(Exception("Null body received from API"))
            } else if (response.isSuccessful) {
                Result.success(response.body()!!)
            } else {
                Result.failure(Exception("API call failed with code ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
