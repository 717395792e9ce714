/*
 * Holds one committee member's entry in a condemnation review, which Gson maps from snake_case
 * JSON keys.
 */
package com.jalmevex.customer.support.models

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so missing keys stay null; flags and ids arrive as strings.
 */
data class CommitteeReports(
    @SerializedName("is_convener") var isConvener: String? = null,
    @SerializedName("member_name") var memberName: String? = null,
    @SerializedName("member_remarks") var memberRemarks: String? = null,
    @SerializedName("problem_nature") var problemNature: String? = null,
    @SerializedName("assessment_category") var assessmentCategory: String? = null,
    @SerializedName("member_signature") var memberSignature: String? = null,
    @SerializedName("status_id") var statusId: String? = null,
    @SerializedName("status_text") var statusText: String? = null,
)
