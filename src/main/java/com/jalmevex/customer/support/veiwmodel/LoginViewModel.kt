/*
 * Drives login and logout. Login asks the user repository, stores the first user record in shared
 * preferences when the response reports success, and then publishes the Result. Logout wipes the
 * stored preferences and signals completion through logoutResult.
 */
package com.jalmevex.customer.support.veiwmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.jalmevex.customer.support.models.LoginResponseModel
import com.jalmevex.customer.support.repos.UserRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager

import kotlinx.coroutines.launch

class LoginViewModel(private val userRepository: UserRepository,
    private val sharedPreferencesManager: SharedPreferenceManager) : ViewModel() {

    private val _loginResult = MutableLiveData<Result<LoginResponseModel>>()
    val loginResult: LiveData<Result<LoginResponseModel>> get() = _loginResult



    private val _logoutResult = MutableLiveData<Boolean>()
    val logoutResult: LiveData<Boolean> get() = _logoutResult

    fun login(userName: String, password: String) {
        viewModelScope.launch {
            val result = userRepository.login(userName, password)
            // User data is saved only when the call succeeded, the body is non-null, its status
            // equals "success" and user_data has at least one entry. Any other case, including an
            // empty list, saves nothing but still posts the Result.
            if (result.isSuccess) {

                result.getOrNull()?.let { loginResponse ->
                    if (loginResponse.status == "success") {
                        loginResponse.user_data?.firstOrNull()?.let { userData ->
                            sharedPreferencesManager.saveUserData(userData)
                        }
                    }
                }

            }
            _loginResult.postValue(result)
        }
    }




    fun logout() {
        // Clear all data from shared preferences
        sharedPreferencesManager.clearAllData()
        // logoutResult only ever receives true, and the clear runs before it on the caller's
        // thread.
        _logoutResult.postValue(true)
    }
}
