/*
 * Serializable engineer record whose camelCase properties are filled from snake_case JSON keys via
 * Gson @SerializedName.
 */
package com.jalmevex.customer.support.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every field defaults to null, so a missing JSON key leaves null instead of failing parsing.
 */
data class Engineers(
    @SerializedName("emp_id")
    var empId:String?=null,
    @SerializedName("name")
    var name:String?=null,
    @SerializedName("phone_num")
    var phoneNum:String?=null,
    @SerializedName("job_title")
    var jobTitle:String?=null,
    @SerializedName("zone_id")
    var zoneId:String?=null,
    @SerializedName("employee_type")
    var employeeType:String?=null,
    @SerializedName("zone_city")
    var zoneCity:String?=null
):Serializable
