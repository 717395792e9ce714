/*
 * Builds SubmitReviewViewModel from a SubmitInReviewRepository and the preference manager when
 * ViewModelProvider requests it.
 */
package com.jalmevex.customer.support.veiwmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jalmevex.customer.support.repos.SubmitInReviewRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager

class SubmitReviewFactory(
    private val repository: SubmitInReviewRepository,
    private val sharedPreferencesManager: SharedPreferenceManager) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches this class or any supertype of it, such as ViewModel; any other class reaches
        // the exception below.
        if (modelClass.isAssignableFrom(SubmitReviewViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SubmitReviewViewModel(repository,sharedPreferencesManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
