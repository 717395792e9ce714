/*
 * Sends a condemnation report through the repository and exposes the outcome as LiveData. The
 * caller passes form fields already wrapped as multipart RequestBody values, plus picture parts.
 * The coroutine waits for the repository and posts its Result, which observers of
 * submitCondemnationRep then receive.
 */
package com.jalmevex.customer.support.veiwmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalmevex.customer.support.models.GenericResponse
import com.jalmevex.customer.support.repos.SubmitCondemnationRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SubmitCondemnationViewModel(private val submitCondemnationRepository: SubmitCondemnationRepository,
                         private val sharedPreferencesManager: SharedPreferenceManager
) : ViewModel() {

    /**
     * Only this class writes to it. Observers read it through submitCondemnationRep, which holds
     * no value until the first submission finishes.
     */
    private val _condemnation = MutableLiveData<Result<GenericResponse>>()
    val submitCondemnationRep: LiveData<Result<GenericResponse>> = _condemnation

    fun submitCondemnationReport(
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
    ) {
        // viewModelScope is cancelled when the ViewModel is cleared, and the launched coroutine is
        // cancelled with it.
        viewModelScope.launch {

            val result = submitCondemnationRepository.submitCondemnationReport(
                workOrderId,
                engineerId,
                isTeamLead,
                sparePartsList,
                msSignature,
                serialNumber,
                procurementDate,
                nonFunctionalSince,
                problemNature,
                enggSignature,
                fpSignature,
                phase,
                action,
                device,
                equipPictures
            )
            // postValue can be called from any thread. If two submissions finish before the main
            // thread runs, observers get only the later Result.
            _condemnation.postValue(result)
        }
    }

}
