package com.jalmevex.customer.support.models

/**
 * Gson reads the keys "user_data" and "message" by property name. A missing "status" can still
 * leave null despite the non-null type.
 */
data class LoginResponseModel(
    val status:String,
    val user_data: List<UserData>?,
    val message: String?
)
