/*
 * Maps JSON key "work_orders" to workOrders, defaulting to a new WorkOrders().
 */
package com.jalmevex.customer.support.models

import com.google.gson.annotations.SerializedName

data class DashboardResponseModel(
    @SerializedName("work_orders")
    var workOrders: WorkOrders? = WorkOrders()
)
