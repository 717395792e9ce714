/*
 * Fetches the condemnation-review work orders for the given zonalHead value and returns them as a
 * Result instead of throwing.
 */
package com.jalmevex.customer.support.repos

import com.jalmevex.customer.support.apiservices.ApiService
import com.jalmevex.customer.support.models.CondemnationReviewWorkOrderResponseModel

class CondemnationReviewWorkOrderRepository(
    private val apiService: ApiService
) {
    suspend fun condemnationReviewWorkOrder(
        zonalHead: String,
    ): Result<CondemnationReviewWorkOrderResponseModel> {
        return try {
            val response = apiService.getCondemnationReviewWorkOrders(zonalHead)
            // Only a successful status yields success; other statuses fail with the code in the
            // message, and a null body or network error reaches the catch as a failure.
            if (response.isSuccessful) Result.success(response.body()!!)
            else Result.failure(Exception("API call failed with code ${response.code()}"))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
