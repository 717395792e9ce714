/*
 * Supplies ViewModelProvider with WorkOrderViewModel instances built from the repository and
 * preference manager this factory holds.
 */
package com.jalmevex.customer.support.veiwmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jalmevex.customer.support.repos.WorkOrderRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager

class WorkOrderFactory(
    private val repository: WorkOrderRepository,
    private val sharedPreferencesManager: SharedPreferenceManager

) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for WorkOrderViewModel or any of its supertypes; every other requested class
        // leads to IllegalArgumentException.
        if (modelClass.isAssignableFrom(WorkOrderViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return WorkOrderViewModel(repository, sharedPreferencesManager ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
