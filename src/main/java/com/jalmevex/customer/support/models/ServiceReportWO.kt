/*
 * ServiceReportWO is a data holder that Gson fills from JSON, and writes back to JSON, using the
 * SerializedName keys rather than the Kotlin property names. Every scalar field is a nullable
 * String, so ids, dates, status, flags and counts such as allowed_days arrive unparsed. Callers
 * must convert those strings and handle null themselves. The only nested value is the extra_tasks
 * list of ServiceReportExtraTasks.
 */
package com.jalmevex.customer.support.models

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin generates a no-argument constructor that
 * Gson can use. A key missing from the JSON therefore leaves null, or an empty list for
 * extra_tasks. An explicit JSON null for extra_tasks is still set reflectively, which bypasses the
 * non-null type. The generated equals and copy cover all these fields.
 */
data class ServiceReportWO(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("wo_number")
    var woNumber: String? = null,
    @SerializedName("request_date")
    var requestDate: String? = null,
    @SerializedName("wo_type")
    var woType: String? = null,
    @SerializedName("wo_type_id")
    var woTypeId: String? = null,
    @SerializedName("requestor")
    var requestor: String? = null,
    @SerializedName("equipment_name")
    var equipmentName: String? = null,
    @SerializedName("location_name")
    var locationName: String? = null,
    @SerializedName("make")
    var make: String? = null,
    @SerializedName("model")
    var model: String? = null,
    @SerializedName("serial_number")
    var serialNumber: String? = null,
    @SerializedName("contact_num")
    var contactNum: String? = null,
    @SerializedName("problem_description")
    var problemDescription: String? = null,
    @SerializedName("extra_task_ids")
    var extraTaskIds: String? = null,
    @SerializedName("team_lead_id")
    var teamLeadId: String? = null,
    @SerializedName("phase")
    var phase: String? = null,
    @SerializedName("tag_num")
    var tagNum: String? = null,
    @SerializedName("cost_center")
    var costCenter: String? = null,
    @SerializedName("job_type")
    var jobType: String? = null,
    @SerializedName("job_type_id")
    var jobTypeId: String? = null,
    @SerializedName("service_depart")
    var serviceDepart: String? = null,
    @SerializedName("assigned_to_enggs")
    var assignedToEnggs: String? = null,
    @SerializedName("location")
    var location: String? = null,
    @SerializedName("priority_id")
    var priorityId: String? = null,
    @SerializedName("facility_department")
    var facilityDepartment: String? = null,
    @SerializedName("vehicle_id")
    var vehicleId: String? = null,
    @SerializedName("driver_id")
    var driverId: String? = null,
    @SerializedName("wo_status")
    var woStatus: String? = null,
    @SerializedName("ms_signature")
    var msSignature: String? = null,
    @SerializedName("zone_field1")
    var zoneField1: String? = null,
    @SerializedName("allowed_days")
    var allowedDays: String? = null,
    @SerializedName("extra_tasks")
    var serviceReportExtraTasks: ArrayList<ServiceReportExtraTasks> = arrayListOf()
)
