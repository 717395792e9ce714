/*
 * Builds CondemnationReviewSubmissionWorkOrderViewModel for ViewModelProvider from the submission
 * repository and preferences manager given to this factory, because that view model needs
 * constructor arguments.
 */
package com.jalmevex.customer.support.veiwmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.jalmevex.customer.support.repos.CondemnationSubmissionRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager

class CondemnationReviewSubmissionFactory(private val repository: CondemnationSubmissionRepository,private val sharedPreferencesManager: SharedPreferenceManager):ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also true when modelClass is a supertype of the view model, such as ViewModel. Any
        // unrelated class falls through to the exception below.
        if (modelClass.isAssignableFrom(CondemnationReviewSubmissionWorkOrderViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CondemnationReviewSubmissionWorkOrderViewModel(repository,sharedPreferencesManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
