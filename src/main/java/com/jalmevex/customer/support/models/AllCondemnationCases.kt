/*
 * Holds one condemnation case record as Gson reads it from JSON, with each property bound to a
 * snake_case key through @SerializedName. Dates, signatures and identifiers all stay raw strings,
 * so any parsing or formatting happens in the code that reads this class.
 */
package com.jalmevex.customer.support.models

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can use. A key missing from the JSON then leaves its property null, or leaves pictures
 * as an empty list. All properties are var, so they can be changed after parsing.
 */
data class AllCondemnationCases(
    @SerializedName("work_order_id") var workOrderId : String? = null,
    @SerializedName("wo_number") var woNumber : String? = null,
    @SerializedName("phase") var phase : String? = null,
    @SerializedName("equipment_name") var equipmentName : String? = null,
    @SerializedName("tag_num") var tagNum : String? = null,
    @SerializedName("complaint_date") var complaintDate : String? = null,
    @SerializedName("visit_date") var visitDate : String? = null,
    @SerializedName("assessment_report_submitted_on") var assessmentReportSubmittedOn : String? = null,
    @SerializedName("date_of_procurement") var dateOfProcurement : String? = null,
    @SerializedName("health_facility") var healthFacility : String? = null,
    @SerializedName("wo_type") var woType : String? = null,
    @SerializedName("make") var make : String? = null,
    @SerializedName("model") var model : String? = null,
    @SerializedName("equip_serial_no") var equipSerialNo : String? = null,
    @SerializedName("non_functional_date") var nonFunctionalDate : String? = null,
    @SerializedName("problem_nature") var problemNature : String? = null,
    @SerializedName("team_lead_remarks") var teamLeadRemarks : String? = null,
    @SerializedName("ms_signatures") var msSignatures : String? = null,
    @SerializedName("team_lead_signature") var teamLeadSignature : String? = null,
    @SerializedName("focal_person_signature") var focalPersonSignature : String? = null,
    @SerializedName("team_lead_name") var teamLeadName : String? = null,
    @SerializedName("base_url"     )var baseUrl     : String?             = null,
    @SerializedName("pictures"     )var pictures     : ArrayList<Pictures> = arrayListOf()

)
