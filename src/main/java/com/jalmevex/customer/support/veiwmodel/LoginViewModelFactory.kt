/*
 * Creates LoginViewModel with the repository and preferences manager it was given; any other
 * requested class throws IllegalArgumentException.
 */
package com.jalmevex.customer.support.veiwmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jalmevex.customer.support.repos.UserRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager

class LoginViewModelFactory(
    private val loginRepository: UserRepository,
    private val sharedPreferencesManager: SharedPreferenceManager
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check is also true for supertypes, so asking for ViewModel itself yields a
        // LoginViewModel.
        if (modelClass.isAssignableFrom(LoginViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return LoginViewModel(loginRepository, sharedPreferencesManager) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
