/*
 * Submits a condemnation report as one multipart request: the encoded form fields and equipment
 * picture parts go to ApiService, and the reply becomes a Result of GenericResponse. Each outcome
 * is logged at debug level under the tag "Submit Condemnation", so successes, HTTP failures, empty
 * bodies and exceptions can be told apart in the log.
 */
package com.jalmevex.customer.support.repos

import android.util.Log
import com.jalmevex.customer.support.apiservices.ApiService
import com.jalmevex.customer.support.models.GenericResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SubmitCondemnationRepository(
    private val apiService: ApiService
) {

    /**
     * Every field arrives already encoded as a multipart RequestBody and is handed on unchanged.
     */
    suspend fun submitCondemnationReport(
        workOrderId: RequestBody,
        engineerId: RequestBody,
        isTeamLead: RequestBody,
        sparePartsList: RequestBody,
        msSignature: RequestBody,
        serialNumber: RequestBody,
        procurementDate: RequestBody,
        nonFunctionalSince: RequestBody,
        problemNature: RequestBody,
        enggSignature: RequestBody,
        fpSignature: RequestBody,
        phase: RequestBody,
        action: RequestBody,
        device: RequestBody,
        equipPictures: List<MultipartBody.Part>
    ): Result<GenericResponse> {
        return try {
            // Arguments are matched by name, so each field reaches the service parameter of the
            // same name; the picture list is passed on unchanged, even when it is empty.
            val response = apiService.submitCondemnation(
                workOrderId = workOrderId,
                engineerId = engineerId,
                isTeamLead = isTeamLead,
                sparePartsList = sparePartsList,
                msSignature = msSignature,
                serialNumber = serialNumber,
                procurementDate = procurementDate,
                nonFunctionalSince = nonFunctionalSince,
                problemNature = problemNature,
                enggSignature = enggSignature,
                fpSignature = fpSignature,
                phase = phase,
                action = action,
                device = device,
                equipPictures = equipPictures
            )

            if (response.isSuccessful) {
                // A non-null body is logged and returned as success. Only when the body is null
                // does the elvis branch run, giving an "Empty response body" failure.
                response.body()?.let {
                    Log.d("Submit Condemnation", "API call successful: $it")
                    Result.success(it)
                } ?: Result.failure<GenericResponse>(Exception("Empty response body")).also {
                    Log.d("Submit Condemnation", "Error body: ${response.errorBody()?.string()}")
                }
            } else {
                // The error body is read here only for the log. The returned failure carries just
                // the status code, so a 400 reply gives "API call failed with code 400".
                Log.d("Submit Condemnation", "API call failed with code: ${response.code()}, error body: ${response.errorBody()?.string()}")
                Result.failure(Exception("API call failed with code ${response.code()}"))
            }
        } catch (e: Exception) {
            // Exceptions thrown by the call, such as network errors, skip the response checks and
            // come here, where their message is logged before they are returned as the failure.
            Log.d("Submit Condemnation", "API call exception: ${e.message}")
            Result.failure(e)
        }
    }
}
