/*
 * Fetches one user's dashboard work-order counts from ApiService and returns them as a Result, so
 * HTTP errors and thrown exceptions both come back as failures.
 */
package com.jalmevex.customer.support.repos

import com.jalmevex.customer.support.apiservices.ApiService
import com.jalmevex.customer.support.models.DashboardResponseModel

class DashboardRepository(
    private val apiService: ApiService
) {
    suspend fun getWorkOrdersCount(userId: Int): Result<DashboardResponseModel> {
        return try {
            val response = apiService.getWorkOrdersCount(
                userId = userId,
            )
            if (response.isSuccessful) {
                // If a successful response has no body, !! throws, and the catch below returns
                // that exception as a failure.
                Result.success(response.body()!!)
            } else {
                Result.failure(Exception("Error: ${response.code()} ${response.message()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
