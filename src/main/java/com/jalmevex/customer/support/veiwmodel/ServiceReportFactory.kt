/*
 * Builds ServiceReportViewModel instances for a ViewModelProvider, passing along the repository
 * and preference manager this factory was given.
 */
package com.jalmevex.customer.support.veiwmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.jalmevex.customer.support.repos.ServiceReportRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager

class ServiceReportFactory(private val repository: ServiceReportRepository,
                           private val sharedPreferencesManager: SharedPreferenceManager) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // isAssignableFrom also accepts supertypes such as ViewModel itself, so requests for those
        // receive a ServiceReportViewModel too. Any other class reaches the exception below.
        if (modelClass.isAssignableFrom(ServiceReportViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ServiceReportViewModel(repository, sharedPreferencesManager) as T
        }


        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
