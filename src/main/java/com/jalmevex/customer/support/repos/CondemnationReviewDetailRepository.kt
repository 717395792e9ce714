/*
 * Wraps the ApiService call for one condemnation review's detail in a Kotlin Result, so callers
 * check success or failure instead of catching exceptions.
 */
package com.jalmevex.customer.support.repos

import com.jalmevex.customer.support.apiservices.ApiService
import com.jalmevex.customer.support.models.CondemnationReviewDetailResponseModel

class CondemnationReviewDetailRepository(
    private val apiService: ApiService
) {
    suspend fun getCondemnationReviewDetail(
        memberId: String,
        workOrderId: String,
        isConvener:String,
        isZonalHead:String,
        phase: String
    ): Result<CondemnationReviewDetailResponseModel> {
        return try {
            val response = apiService.getCondemnationReviewDetail(memberId,workOrderId,isConvener,isZonalHead,phase)
            // Non-2xx responses fail with the HTTP status code in the message; a 2xx response with
            // no body makes the !! throw, which the catch below also turns into a failure.
            if (response.isSuccessful) Result.success(response.body()!!)
            else Result.failure(Exception("Api response failed with code ${response.code()}"))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
