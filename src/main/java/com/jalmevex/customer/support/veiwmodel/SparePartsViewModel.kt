/*
 * Loads the spare parts for a work order id and publishes the repository's Result, success or
 * failure, on spareParts.
 */
package com.jalmevex.customer.support.veiwmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalmevex.customer.support.models.SparePartsResponseModel
import com.jalmevex.customer.support.repos.SparePartsRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager

import kotlinx.coroutines.launch

class SparePartsViewModel(
    private val repository: SparePartsRepository,
    private val sharedPreferencesManager: SharedPreferenceManager
) : ViewModel() {

    private val _spareParts = MutableLiveData<Result<SparePartsResponseModel>>()
    val spareParts: LiveData<Result<SparePartsResponseModel>> get() = _spareParts

    fun fetchSpareParts(workOrdId: String) {
        viewModelScope.launch {
            val result = repository.getSpareParts(workOrdId)
            // A failure Result is posted like a success one, so observers must check it before
            // reading the value.
            _spareParts.postValue(result)
        }
    }


}
