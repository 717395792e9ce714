/*
 * Builds SubmitWorkOrderViewModel instances for ViewModelProvider, passing in the repository and
 * preference manager given to this factory; it produces no other class.
 */
package com.jalmevex.customer.support.veiwmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jalmevex.customer.support.repos.SubmitWorkOrderRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager

class SubmitWorkOrderFactory(
    private val repository: SubmitWorkOrderRepository,
    private val sharedPreferencesManager: SharedPreferenceManager

) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype, so a request for ViewModel itself passes too;
        // any unrelated class reaches the throw below.
        if (modelClass.isAssignableFrom(SubmitWorkOrderViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SubmitWorkOrderViewModel(repository, sharedPreferencesManager ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
