/*
 * Carries the detail for one condemnation review: the committee's reports plus the status,
 * category and spare-part lists, each read by Gson from its snake_case key.
 */
package com.jalmevex.customer.support.models

import com.google.gson.annotations.SerializedName

data class CondemnationReviewDetailResponseModel(
    @SerializedName("committee_reports") var committeeReports: List<CommitteeReports>,
    @SerializedName("condemnation_status") var condemnationStatus: List<CondemnationStatus>,
    @SerializedName("assessment_categories") var assessmentCategories: List<AssessmentCategories>,
    @SerializedName("useful_spare_parts") var usefulSpareParts: List<UsefulSpareParts>,
    @SerializedName("status") var status: List<String>,
)
