/*
 * Holds one condemnation_status entry, pairing the JSON ID key with its status text, both
 * nullable.
 */
package com.jalmevex.customer.support.models

import com.google.gson.annotations.SerializedName

data class CondemnationStatus(
    @SerializedName("ID") var ID: String? = null,
    @SerializedName("condemnation_status") var condemnationStatus: String? = null
)
