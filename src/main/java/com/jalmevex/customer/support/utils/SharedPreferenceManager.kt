/*
 * Persists a single UserData value as a JSON string under one key in a private preferences file
 * named "MyAppPreferences", reads it back into an object, and can wipe the file. All writes go
 * through one editor created with the manager, and apply() stores them in the background without
 * waiting.
 */
package com.jalmevex.customer.support.utils

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import com.google.gson.Gson
import com.jalmevex.customer.support.models.UserData

class SharedPreferenceManager(context: Context) {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences("MyAppPreferences", Context.MODE_PRIVATE)
    /**
     * Created once and reused by saveUserData and clearAllData, so each of them must end with
     * apply() for its change to take effect.
     */
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()

    companion object {
        private const val USER_DATA_KEY = "USER_DATA_KEY"
    }

    // Save user data
    fun saveUserData(userData: UserData) {
        val json = Gson().toJson(userData) // Convert UserData object to JSON string
        editor.putString(USER_DATA_KEY, json)
        editor.apply()
        Log.d("SharedPreferences", "User data saved: $json")

    }

    // Retrieve user data
    fun getUserData(): UserData? {
        // With nothing saved yet, json is null here, and Gson returns null for a null string, so
        // callers get null rather than an exception.
        val json = sharedPreferences.getString(USER_DATA_KEY, null)
        Log.d("SharedPreferences", "User data retrieved: $json")

        return Gson().fromJson(json,UserData::class.java)
    }


    // Clear all data
    fun clearAllData() {
        // Removes every key in "MyAppPreferences", not just USER_DATA_KEY.
        editor.clear()
        editor.apply()
        Log.d("SharedPreferences", "All data cleared")
    }

}
