/*
 * Describes one vehicle with its zone and driver fields, filled by Gson through the snake_case key
 * annotations.
 */
package com.jalmevex.customer.support.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements java.io.Serializable so whole instances can be serialized; every field is a nullable
 * String defaulting to null.
 */
data class Vehicles(

    @SerializedName("veh_id")
    var vehId: String? = null,
    @SerializedName("vehicle_num")
    var vehicleNum: String? = null,
    @SerializedName("zone_id")
    var zoneId: String? = null,
    @SerializedName("zone_city")
    var zoneCity: String? = null,
    @SerializedName("driver_id")
    var driverId: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("phone")
    var phone: String? = null
) : Serializable
