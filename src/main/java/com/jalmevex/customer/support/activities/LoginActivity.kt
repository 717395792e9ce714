/*
 * Signs a user in. The button passes the typed credentials to LoginViewModel, and the loginResult
 * observer either opens DashboardActivity or shows a toast. The view model comes from a factory
 * wired to the network API service and the app's shared preferences.
 */
package com.jalmevex.customer.support.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputEditText
import com.jalmevex.customer.support.R
import com.jalmevex.customer.support.networkmodule.NetworkModule
import com.jalmevex.customer.support.repos.UserRepository
import com.jalmevex.customer.support.utils.SharedPreferenceManager
import com.jalmevex.customer.support.veiwmodel.LoginViewModel
import com.jalmevex.customer.support.veiwmodel.LoginViewModelFactory

class LoginActivity : AppCompatActivity() {
    private lateinit var loginViewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        val factory = LoginViewModelFactory(
            UserRepository(NetworkModule.provideApiService()), SharedPreferenceManager(this)
        )
        // This provider is keyed to the activity, so a recreated activity gets the same
        // LoginViewModel, and the factory runs only when no such view model exists yet.
        loginViewModel = ViewModelProvider(this, factory)[LoginViewModel::class.java]

        val inputUsername = findViewById<TextInputEditText>(R.id.inputUsername)
        val inputPassword = findViewById<TextInputEditText>(R.id.inputPassword)

        // LoginViewModel has already stored the user data when the status is "success".
        loginViewModel.loginResult.observe(this) { result ->
            result.onSuccess { response ->
                if (response.status == "success") {
                    startActivity(Intent(this, DashboardActivity::class.java))
                    // Finishing removes the login form from the back stack, so Back from the
                    // dashboard does not return here.
                    finish()
                } else {
                    // A reply without a message falls back to its status, so a status of "error"
                    // with a null message shows "error".
                    Toast.makeText(this, response.message ?: response.status, Toast.LENGTH_LONG)
                        .show()
                }
            }
            // A failed Result, as opposed to a reply whose status is not "success", shows the
            // exception's own message.
            result.onFailure { exception ->
                Toast.makeText(this, exception.message, Toast.LENGTH_LONG).show()
            }
        }

        findViewById<Button>(R.id.loginBtn).setOnClickListener {
            // Only the username is trimmed; the password is sent exactly as typed, spaces
            // included.
            loginViewModel.login(
                inputUsername.text.toString().trim(), inputPassword.text.toString()
            )
        }
    }
}
