/*
 * Gson fills one spare-part entry, mapping each snake_case JSON key onto its camelCase property.
 */
package com.jalmevex.customer.support.models

import com.google.gson.annotations.SerializedName

/**
 * All fields, qty included, are nullable Strings defaulting to null, so an absent key stays null.
 */
data class UsefulSpareParts(
    @SerializedName("part_id")
    var partId: String? = null,
    @SerializedName("part_name")
    var partName: String? = null,
    @SerializedName("part_serial_no")
    var partSerialNo: String? = null,
    @SerializedName("part_revision_no")
    var partRevisionNo: String? = null,
    @SerializedName("qty")
    var qty: String? = null
)
