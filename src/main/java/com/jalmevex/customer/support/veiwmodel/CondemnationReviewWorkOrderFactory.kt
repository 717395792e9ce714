/*
 * Supplies ViewModelProvider with CondemnationReviewWorkOrderViewModel, built from the work order
 * repository and preferences manager this factory holds, because that view model takes both as
 * constructor arguments.
 */
package com.jalmevex.customer.support.veiwmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.jalmevex.customer.support.repos.CondemnationReviewWorkOrderRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager

class CondemnationReviewWorkOrderFactory(private val repository: CondemnationReviewWorkOrderRepository,private val sharedPreferencesManager: SharedPreferenceManager):ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for the view model class and for any of its supertypes, such as ViewModel, since
        // isAssignableFrom tests assignability to modelClass.
        if (modelClass.isAssignableFrom(CondemnationReviewWorkOrderViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CondemnationReviewWorkOrderViewModel(repository,sharedPreferencesManager) as T
        }
        // Any other requested class fails here, so this factory builds only one view model type.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
