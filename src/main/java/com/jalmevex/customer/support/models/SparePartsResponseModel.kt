/*
 * Wraps the spare_parts_list JSON array as a list of SparePartsList entries.
 */
package com.jalmevex.customer.support.models

import com.google.gson.annotations.SerializedName

data class SparePartsResponseModel(
    @SerializedName("spare_parts_list")
    var sparePartsList: List<SparePartsList> =  ArrayList()
)
