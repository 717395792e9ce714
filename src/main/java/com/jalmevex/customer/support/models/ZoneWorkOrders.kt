/*
 * Holds one JSON object whose snake_case keys Gson maps onto these properties through
 * SerializedName, one property per work-order status.
 */
package com.jalmevex.customer.support.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String defaulting to null, so a key missing from the JSON leaves
 * that property null instead of failing the parse.
 */
data class ZoneWorkOrders(
    @SerializedName("open_wo") var openWo: String? = null,
    @SerializedName("re_open") var reOpen: String? = null,
    @SerializedName("in_process") var inProcess: String? = null,
    @SerializedName("in_review") var inReview: String? = null,
    @SerializedName("completed") var completed: String? = null,
    @SerializedName("on_hold_condemnation") var onHoldCondemnation: String? = null,
    @SerializedName("need_spares") var needSpares: String? = null,
    @SerializedName("for_decision") var forDecision: String? = null,
    @SerializedName("for_revision") var forRevision: String? = null,
    @SerializedName("condemnation_review") var condemnationReview: String? = null
)
