/*
 * Holds one work order record as read from JSON, with each value matched to a snake_case key by
 * @SerializedName rather than by the Kotlin property name. Every field is a nullable String
 * defaulting to null, so a missing key leaves null. Counts and dates such as allowed_days,
 * complaint_date and visit_date stay raw text that callers must parse themselves.
 */
package com.jalmevex.customer.support.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implements java.io.Serializable so a whole record can be written out by Java serialization,
 * which works here because every property is a String.
 */
data class WorkOrdersList (

    @SerializedName("work_order_id")
    var work_order_id : String? = null,
    @SerializedName("wo_number")
    var woNumber : String? = null,
    @SerializedName("tag_num")
    var tagNum : String? = null,
    @SerializedName("equipment_name")
    var equipmentName : String? = null,
    @SerializedName("problem_description")
    var problemDescription : String? = null,
    @SerializedName("health_facility_type")
    var healthFacilityType : String? = null,
    @SerializedName("health_facility_name")
    var healthFacilityName : String? = null,
    @SerializedName("health_facility_city")
    var healthFacilityCity : String? = null,
    @SerializedName("health_facility_district")
    var healthFacilityDistrict: String? = null,
    @SerializedName("requestor_name")
    var requestorName : String? = null,
    @SerializedName("requestor_designation")
    var requestorDesignation : String? = null,
    @SerializedName("requestor_phone")
    var requestorPhone : String? = null,
    @SerializedName("team_members")
    var teamMembers : String? = null,
    @SerializedName("team_lead")
    var teamLead : String? = null,
    @SerializedName("vehicle")
    var vehicle : String? = null,
    @SerializedName("allowed_days")
    var allowedDays : String? = null,
    @SerializedName("priority_status")
    var priorityStatus : String? = null,
    @SerializedName("complaint_date")
    var complaintDate : String? = null,
    @SerializedName("visit_date")
    var visitDate : String? = null
) : Serializable
