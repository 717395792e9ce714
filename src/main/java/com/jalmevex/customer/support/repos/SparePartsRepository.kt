/*
 * Retrieves the spare parts for one work order through ApiService and reports the outcome as a
 * Result.
 */
package com.jalmevex.customer.support.repos

import com.jalmevex.customer.support.apiservices.ApiService
import com.jalmevex.customer.support.models.SparePartsResponseModel

class SparePartsRepository(private val apiService: ApiService) {

    /**
     * Never throws: errors come back as Result.failure.
     */
    suspend fun getSpareParts(
        workOrderId: String,
    ): Result<SparePartsResponseModel> {
        return try {
            val response = apiService.getSpareParts(
                workOrderId = workOrderId,
            )
            if (response.isSuccessful) {
                // If a successful response has no body, !! throws, and the catch below returns
                // that exception as a failure too.
                Result.success(response.body()!!)
            } else {
                Result.failure(Exception("Error: ${response.code()} ${response.message()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
