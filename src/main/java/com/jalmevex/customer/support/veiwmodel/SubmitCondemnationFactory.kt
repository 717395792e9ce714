/*
 * Builds SubmitCondemnationViewModel from its repository and preference manager when
 * ViewModelProvider first asks for it in a given scope.
 */
package com.jalmevex.customer.support.veiwmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jalmevex.customer.support.repos.SubmitCondemnationRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager

class SubmitCondemnationFactory(
    private val repository: SubmitCondemnationRepository,
    private val sharedPreferencesManager: SharedPreferenceManager) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is also true for supertypes, so asking for ViewModel::class.java gets
        // this model too.
        if (modelClass.isAssignableFrom(SubmitCondemnationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SubmitCondemnationViewModel(repository, sharedPreferencesManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
