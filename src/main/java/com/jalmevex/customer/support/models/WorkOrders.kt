/*
 * Maps a JSON object holding "my_work_orders" and "zone_work_orders"; both fields start as new
 * non-null instances by default.
 */
package com.jalmevex.customer.support.models

import com.google.gson.annotations.SerializedName

data class WorkOrders (

    @SerializedName("my_work_orders")
    var myWorkOrders : MyWorkOrders? = MyWorkOrders(),
    @SerializedName("zone_work_orders")
    var zoneWorkOrders : ZoneWorkOrders? = ZoneWorkOrders()

)
