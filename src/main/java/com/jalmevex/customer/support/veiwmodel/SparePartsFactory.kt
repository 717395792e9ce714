/*
 * Supplies SparePartsViewModel to a ViewModelProvider, passing along the repository and preference
 * manager this factory was given.
 */
package com.jalmevex.customer.support.veiwmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.jalmevex.customer.support.repos.SparePartsRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager

class SparePartsFactory(private val repository: SparePartsRepository,
                        private val sharedPreferencesManager: SharedPreferenceManager) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The check passes for SparePartsViewModel or any supertype of it, and other classes
        // throw. The unchecked cast holds only because of this check.
        if (modelClass.isAssignableFrom(SparePartsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SparePartsViewModel(repository, sharedPreferencesManager) as T
        }


        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
