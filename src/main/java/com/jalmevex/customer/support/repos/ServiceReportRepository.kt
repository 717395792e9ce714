/*
 * Loads service report data for an engineer through ApiService and returns a Result holding either
 * the body or the error; a null engineerId is passed on as is.
 */
package com.jalmevex.customer.support.repos

import com.jalmevex.customer.support.apiservices.ApiService
import com.jalmevex.customer.support.models.GetServiceReportResponseModel

class ServiceReportRepository(private val apiService: ApiService) {

    suspend fun getServiceReport(
        engineerId: String?,
    ): Result<GetServiceReportResponseModel> {
        return try {
            val response = apiService.getServiceReportRes(
                engineerId = engineerId,
            )
            if (response.isSuccessful) {
                Result.success(response.body()!!)
            } else {
                // The failure message joins the status code and message, so a 404 reply with
                // message "Not Found" gives "Error: 404 Not Found".
                Result.failure(Exception("Error: ${response.code()} ${response.message()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
