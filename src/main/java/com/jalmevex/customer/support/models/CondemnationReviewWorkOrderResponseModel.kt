/*
 * Holds the condemnation cases for review; both lists default to empty, so absent JSON keys leave
 * them empty.
 */
package com.jalmevex.customer.support.models

import com.google.gson.annotations.SerializedName

data class CondemnationReviewWorkOrderResponseModel(
    @SerializedName("all_condemnation_cases") var allCondemnationCases: ArrayList<AllCondemnationCases> = arrayListOf(),
    @SerializedName("status") var status: ArrayList<String> = arrayListOf()
)
