/*
 * Bundles the lists used to assign a work order; serializing it requires every element type to be
 * Serializable too.
 */
package com.jalmevex.customer.support.models

import java.io.Serializable

data class AssignWorkOrderResponseModel(
    val priorities: List<Priority>,
    val open_work_orders:List<WorkOrder>,
    val engineers: List<Engineers>,
    val vehicles: List<Vehicles>,
    val drivers: List<Drivers>,
    val extra_tasks: List<ExtraTasks>,
) : Serializable
