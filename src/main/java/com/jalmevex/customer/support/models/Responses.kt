/*
 * Pairs an id with a description, both read from JSON as nullable strings.
 */
package com.jalmevex.customer.support.models

import com.google.gson.annotations.SerializedName

data class Responses(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("description")
     var description: String? = null)
