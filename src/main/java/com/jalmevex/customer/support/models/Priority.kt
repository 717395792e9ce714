/*
 * Holds a priority's id, name and hours as non-null strings, Java-serializable.
 */
package com.jalmevex.customer.support.models

import java.io.Serializable

data class Priority(
    val priority_id: String,
    val priority_name: String,
    val priority_time_hrs: String
): Serializable
