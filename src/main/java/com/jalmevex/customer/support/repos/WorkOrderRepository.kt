package com.jalmevex.customer.support.repos

import com.jalmevex.customer.support.apiservices.ApiService
import com.jalmevex.customer.support.models.AssignWorkOrderResponseModel

class WorkOrderRepository(private val apiService: ApiService) {
    suspend fun workOrder(zone: String, zonalHead: String, engId: Int): Result<AssignWorkOrderResponseModel> {
        try {
            // Check if either of the string parameters is empty
            if (zone.isEmpty() || zonalHead.isEmpty()) {
                // Returns before any network call. Whitespace-only values are not empty and still
                // reach the API.
                return Result.failure(Exception("Zone or zonalHead parameters are empty"))
            }

            val response = apiService.getWorkOrders(zone, zonalHead,engId)

            // Handle the response - check if body is null
            if (response.body() == null) {
                // This runs before the status check, so an error response without a body gets this
                // message instead of its code.
                return Result.failure(Exception("Null body received from API"))
            }

            // Check if the response was successful
            if (response.isSuccessful) {
                // The null case already returned above, so this cannot throw.
                return Result.success(response.body()!!)
            } else {
                return Result.failure(Exception("API call failed with code ${response.code()}"))
            }
        } catch (e: Exception) {
            // Catch all exceptions
            return Result.failure(e)
        }
    }
}
