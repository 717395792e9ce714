/*
 * Supplies SubmitServiceReportViewModel, built from the service-report repository and preference
 * manager, to ViewModelProvider.
 */
package com.jalmevex.customer.support.veiwmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jalmevex.customer.support.repos.SubmitServiceReportRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager

class SubmitServiceReportFactory(
    private val submitServiceReport: SubmitServiceReportRepository,
    private val sharedPreferencesManager: SharedPreferenceManager
) : ViewModelProvider.Factory{
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only that class or one of its supertypes passes; a request for any other ViewModel type
        // throws IllegalArgumentException rather than returning null.
        if (modelClass.isAssignableFrom(SubmitServiceReportViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SubmitServiceReportViewModel(submitServiceReport, sharedPreferencesManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
