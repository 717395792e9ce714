/*
 * Fetches one page of work orders for an engineer, filtered by status and work-order type, and
 * wraps the outcome in a Result.
 */
package com.jalmevex.customer.support.repos

import com.jalmevex.customer.support.apiservices.ApiService
import com.jalmevex.customer.support.models.WorkOrderListingResponse

class WorkOrdersListRepository(private val apiService: ApiService) {

    suspend fun fetchWorkOrdersList(
        engineerId: Int,
        status: Int,
        page: Int,
        typeOfWo: String
    ): Result<WorkOrderListingResponse> {
        return try {
            val response = apiService.getWorkOrdersList(engineerId, status, page, typeOfWo)
            if (response.isSuccessful) {
                Result.success(response.body()!!)
            } else {
                // The message joins the status code and its reason text, so a 404 with message
                // "Not Found" gives "Error: 404 Not Found".
                Result.failure(Exception("Error: ${response.code()} ${response.message()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
