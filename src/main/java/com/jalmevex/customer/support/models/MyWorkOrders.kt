/*
 * Maps a JSON object with in_process, completed and need_spares keys to nullable string
 * properties.
 */
package com.jalmevex.customer.support.models

import com.google.gson.annotations.SerializedName

data class MyWorkOrders(
    @SerializedName("in_process")
    var inProcess: String? = null,
    @SerializedName("completed")
    var completed: String? = null,
    @SerializedName("need_spares")
    var needSpares: String? = null)
