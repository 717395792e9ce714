/*
 * Maps one page of a paged work-order listing from JSON by Gson's SerializedName keys; current
 * page and total records stay strings, while the work order list defaults to empty.
 */
package com.jalmevex.customer.support.models

import com.google.gson.annotations.SerializedName

data class WorkOrderListingResponse(

    @SerializedName("current_page")
    var currentPage: String? = null,

    @SerializedName("per_page")
    var perPage: Int? = null,

    @SerializedName("total_records")
    var totalRecords: String? = null,

    @SerializedName("total_pages")
    var totalPages: Int? = null,

    @SerializedName("work_orders")
    var workOrdersList: ArrayList<WorkOrdersList> = arrayListOf()
)
