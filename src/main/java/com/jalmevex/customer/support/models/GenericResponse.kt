/*
 * Without a no-arg constructor, Gson may leave status or message null.
 */
package com.jalmevex.customer.support.models

import com.google.gson.annotations.SerializedName

data class GenericResponse(@SerializedName("status") val status: String, @SerializedName("message") val message: String)
