/*
 * Serializable id and description pair of nullable strings defaulting to null.
 */
package com.jalmevex.customer.support.models

import java.io.Serializable

data class ExtraTasks(
    var id:String? = null,
    var description:String? = null
):Serializable
