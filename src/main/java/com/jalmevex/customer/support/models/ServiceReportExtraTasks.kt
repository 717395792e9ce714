/*
 * Binds the extra_task_ids and description JSON keys to nullable string properties.
 */
package com.jalmevex.customer.support.models

import com.google.gson.annotations.SerializedName

/**
 * extraTaskIds keeps all ids in one unparsed string value.
 */
data class ServiceReportExtraTasks(@SerializedName("extra_task_ids")
                               var extraTaskIds: String? = null,
                               @SerializedName("description")
                               var description: String? = null)
