/*
 * Turns a login attempt into a Result. A successful status gives the response body, any other
 * status gives a failure naming the code, and exceptions from the call come back as failures
 * rather than being thrown.
 */
package com.jalmevex.customer.support.repos

import com.jalmevex.customer.support.apiservices.ApiService
import com.jalmevex.customer.support.models.LoginResponseModel

class UserRepository(private val apiService: ApiService) {
    suspend fun login(userName: String, password: String): Result<LoginResponseModel> {
        return try {
            val response = apiService.login(userName, password)
            if (response.isSuccessful) {
                return Result.success(response.body()!!)
            }
            return Result.failure(Exception("Login failed with code ${response.code()}"))
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }
}
