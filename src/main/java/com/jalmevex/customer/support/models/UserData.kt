/*
 * Carries a user's account fields as non-null Strings, named in snake_case without annotations.
 */
package com.jalmevex.customer.support.models

data class UserData(
    val emp_id: String,
    val email: String,
    val password: String,
    val job_title: String,
    val zone: String,
    val is_zonal_head: String,
    val committee_member_type: String
)
