/*
 * Binds the condemn_equip_pic JSON key to one nullable string property.
 */
package com.jalmevex.customer.support.models

import com.google.gson.annotations.SerializedName

data class Pictures(
    @SerializedName("condemn_equip_pic")
    var condemnEquipPic: String? = null)
