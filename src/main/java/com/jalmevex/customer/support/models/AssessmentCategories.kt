/*
 * Maps an assessment category record from JSON through Gson, keeping its three keys as nullable
 * strings that default to null.
 */
package com.jalmevex.customer.support.models

import com.google.gson.annotations.SerializedName

data class AssessmentCategories(
    @SerializedName("ID") var ID : String? = null,
    @SerializedName("assessment_category") var assessmentCategory : String? = null,
    @SerializedName("cat_type") var catType : String? = null,

    )
