/*
 * Holds one work order as a flat record of non-null text fields with no defaults, so every value
 * must be supplied when an instance is built.
 */
package com.jalmevex.customer.support.models

import java.io.Serializable

/**
 * Implements java.io.Serializable, so whole instances can be written to object streams; all fields
 * are Strings, which serialize without extra work.
 */
data class WorkOrder(
    val id :String,
    val wo_number :String,

    val request_date :String,
    val wo_type :String,
    val requestor :String,
    val equipment_name :String,
    val make :String,
    val model :String,
    val serial_number :String,
    val location_name :String,
    val contact_num :String,
    val problem_description :String,
    val tag_num :String,
    val cost_center :String,
    val location :String,
    val job_type :String,
    val service_depart :String,
    val assigned_to_enggs :String,
    val priority_id :String,
    val facility_department :String,
    val vehicle_id :String,
    val driver_id :String,
    val wo_status :String,
    val ms_signature :String,
    val zone_field1 :String,
) : Serializable
