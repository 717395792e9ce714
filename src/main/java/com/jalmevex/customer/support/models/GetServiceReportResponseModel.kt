/*
 * Service report reply with work orders, engineer name, status categories and responses, each read
 * from a snake_case key.
 */
package com.jalmevex.customer.support.models

import com.google.gson.annotations.SerializedName

/**
 * Lists start empty, so a missing key gives an empty list, not null.
 */
data class GetServiceReportResponseModel(
    @SerializedName("work_orders")
    var serviceReportWO: ArrayList<ServiceReportWO> = arrayListOf(),
    @SerializedName("engineer_name")
    var engineerName: String? = null,
    @SerializedName("status_category")
    var statusCategory: ArrayList<StatusCategory> = arrayListOf(),
    @SerializedName("responses")
    var responses: ArrayList<Responses> = arrayListOf()
)
