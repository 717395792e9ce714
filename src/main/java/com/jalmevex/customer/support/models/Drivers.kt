/*
 * Serializable driver and vehicle record whose string fields are all nullable and null by default.
 */
package com.jalmevex.customer.support.models

import java.io.Serializable

data class Drivers(
    var driverId:String? = null,
    var name:String? = null,
    var phone:String? = null,
    var vehId:String? = null,
    var vehicleNum:String? = null
):Serializable
