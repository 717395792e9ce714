/*
 * Describes one spare part from JSON: its id, name, serial number, revision number and quantity.
 */
package com.jalmevex.customer.support.models

import com.google.gson.annotations.SerializedName

/**
 * Every field, qty included, is a nullable string, so callers must parse numbers themselves, and a
 * key missing from the JSON leaves null.
 */
data class SparePartsList (@SerializedName("part_id")
                           var  partId:String? = null
                           , @SerializedName("part_name")
                           var partName:String? = null,
                           @SerializedName("part_serial_no")
                           var partSerialNo: String? = null,
                           @SerializedName("part_revision_no")
                           var  partRevisionNo: String? = null,
                           @SerializedName("qty")
                           var qty: String? = null)
