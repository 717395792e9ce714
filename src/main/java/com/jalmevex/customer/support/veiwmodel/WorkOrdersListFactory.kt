/*
 * Creates WorkOrdersListViewModel for ViewModelProvider, injecting the repository and preference
 * manager held by this factory.
 */
package com.jalmevex.customer.support.veiwmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jalmevex.customer.support.repos.WorkOrdersListRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager

class WorkOrdersListFactory(
    private val repository: WorkOrdersListRepository,
    private val sharedPreferencesManager: SharedPreferenceManager
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Also true for supertypes such as ViewModel, which still yield a WorkOrdersListViewModel;
        // other classes fall through to the throw.
        if (modelClass.isAssignableFrom(WorkOrdersListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return WorkOrdersListViewModel(repository, sharedPreferencesManager ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
