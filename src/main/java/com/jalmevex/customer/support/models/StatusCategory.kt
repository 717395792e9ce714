/*
 * Maps a status category's id and description from JSON to nullable strings.
 */
package com.jalmevex.customer.support.models

import com.google.gson.annotations.SerializedName

/**
 * Both properties default to null when absent.
 */
data class StatusCategory(@SerializedName("status_cat_id")
                          var statusCatId:String? = null,
                          @SerializedName("status_description")
                          var  statusDescription: String? =  null)
