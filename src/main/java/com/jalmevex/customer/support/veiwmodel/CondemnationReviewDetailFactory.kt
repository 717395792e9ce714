/*
 * Builds CondemnationReviewDetailViewModel for ViewModelProvider, passing in the repository and
 * preferences manager it was constructed with, since the view model has no no-argument
 * constructor.
 */
package com.jalmevex.customer.support.veiwmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.jalmevex.customer.support.repos.CondemnationReviewDetailRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager

class CondemnationReviewDetailFactory(private val repository: CondemnationReviewDetailRepository,private val sharedPreferencesManager: SharedPreferenceManager) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // This also passes when the requested class is a supertype such as ViewModel itself,
        // because isAssignableFrom checks that the view model can be assigned to modelClass.
        if (modelClass.isAssignableFrom(CondemnationReviewDetailViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CondemnationReviewDetailViewModel(repository, sharedPreferencesManager) as T
        }
        // Any other class is refused, so this factory serves exactly one view model type.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
