/*
 * Declares the app's backend HTTP endpoints as a Retrofit interface. Each call is a suspend
 * function that returns a `Response` wrapper, so callers check the HTTP status and read the body
 * themselves. Reads mostly use GET with query parameters, and submissions use form-encoded POST
 * bodies. The condemnation submission is the exception: it is sent as multipart so that equipment
 * pictures can travel with the text fields. The interface keeps no state of its own, and each
 * method maps to one script path relative to the Retrofit base URL.
 */
package com.jalmevex.customer.support.apiservices

import com.jalmevex.customer.support.models.AssignWorkOrderResponseModel
import com.jalmevex.customer.support.models.CondemnationReviewDetailResponseModel
import com.jalmevex.customer.support.models.CondemnationReviewWorkOrderResponseModel
import com.jalmevex.customer.support.models.DashboardResponseModel
import com.jalmevex.customer.support.models.GenericResponse
import com.jalmevex.customer.support.models.GetServiceReportResponseModel
import com.jalmevex.customer.support.models.LoginResponseModel
import com.jalmevex.customer.support.models.SparePartsResponseModel
import com.jalmevex.customer.support.models.WorkOrderListingResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface ApiService {
    /**
     * The user name and password are sent as form fields in the POST body, not in the URL.
     */
    @FormUrlEncoded
    @POST("login.php")
    suspend fun login(
        @Field("user_name") userName: String,
        @Field("user_password") password: String
    ): Response<LoginResponseModel>

    /**
     * The user id goes into the query string, so the dashboard counts come from a plain GET.
     */
    @GET("get_work_orders_count.php")
    suspend fun getWorkOrdersCount(
        @Query("user_id") userId: Int,
    ): Response<DashboardResponseModel>

    /**
     * This is a form POST even though it only fetches data. When zone or isZonalHead is null,
     * Retrofit leaves that field out of the body, while engineerId is always sent.
     */
    @FormUrlEncoded
    @POST("work_order_assignment.php")
    suspend fun getWorkOrders(
        @Field("zone") zone: String?,
        @Field("is_zonal_head") isZonalHead: String?,
        @Field("engineer_id") engineerId: Int
    ): Response<AssignWorkOrderResponseModel>

    /**
     * The work order id is sent as a query parameter to load the spare parts that can be condemned
     * for that order.
     */
    @GET("condemn_spare_parts.php")
    suspend fun getSpareParts(
        @Query("work_order_id") workOrderId: String
    ): Response<SparePartsResponseModel>

    @Multipart
    @POST("condemnation_submission_web.php")
    suspend fun submitCondemnation(
        @Part("work_order_id") workOrderId: RequestBody,
        @Part("engineer_id") engineerId: RequestBody,
        @Part("is_team_lead") isTeamLead: RequestBody,
        @Part("spare_parts_list") sparePartsList: RequestBody,
        @Part("ms_signature") msSignature: RequestBody?,
        @Part("serial_number") serialNumber: RequestBody,
        @Part("procurement_date") procurementDate: RequestBody,
        @Part("non_functional_since") nonFunctionalSince: RequestBody,
        @Part("problem_nature") problemNature: RequestBody,
        @Part("engg_signature") enggSignature: RequestBody,
        @Part("fp_signature") fpSignature: RequestBody,
        @Part("phase") phase: RequestBody,
        @Part("action") action: RequestBody,
        @Part("device") device: RequestBody,
        @Part equipPictures: List<MultipartBody.Part>
    ): Response<GenericResponse>

    /**
     * Every field is a String. Each set of engineer, technician, vehicle or extra task ids
     * therefore travels as one field, and its format is chosen by the caller.
     */
    @FormUrlEncoded
    @POST("work_order_assignment_submission.php")
    suspend fun submitWorkOrderAssignment(
        @Field("work_order_id") workOrderId: String,
        @Field("engineer_ids") engineerIds: String,
        @Field("technician_ids") technicianIds: String,
        @Field("vehicle_ids") vehicleIds: String,
        @Field("wo_assigned_by") assignedBy: String,
        @Field("is_night_allowed") isNightAllowed: String,
        @Field("team_lead_id") teamLeadId: String,
        @Field("extra_task_ids") extraTaskIds: String,
        @Field("visit_date") visitDate: String,
        @Field("priority_id") priorityId: String,
        @Field("zonal_email_id") zonalEmailId: String,
        @Field("allowed_days") allowedDays: String
    ): Response<GenericResponse>

    /**
     * The order id and approver id are always sent. A null estimated cost or null remarks are left
     * out of the form.
     */
    @FormUrlEncoded
    @POST("zonal_vetting.php")
    suspend fun submitReview(
        @Field("wo_id") woId: Int,
        @Field("approved_by") approvedBy: Int,
        @Field("estimated_repair_cost") estimatedRepairCost: String?,
        @Field("remarks") remarks: String?
    ): Response<GenericResponse>

    /**
     * Results are paged through current_page. A null typeOfWo drops that parameter, so the request
     * is sent without a type filter.
     */
    @GET("dashboard_work_order_details.php")
    suspend fun getWorkOrdersList(
        @Query("get_engineer_id") engineerId: Int,
        @Query("work_order_status") status: Int,
        @Query("current_page") page: Int,
        @Query("type_of_wo") typeOfWo: String?
    ): Response<WorkOrderListingResponse>

    /**
     * Unlike the condemnation call, the signature and spare parts are sent here as plain string
     * fields in a form body. Any null optional value is left out rather than sent empty.
     */
    @FormUrlEncoded
    @POST("service_report_submission_web.php")
    suspend fun submitServiceReport(
        @Field("work_order_id") workOrderId: String,
        @Field("engineer_id") engineerId: String,
        @Field("is_team_lead") isTeamLead: String,
        @Field("time_in") timeIn: String,
        @Field("time_out") timeOut: String,
        @Field("status_cat_id") statusCatId: String,
        @Field("response") responseId: String?,
        @Field("action") action: String?,
        @Field("ms_signature") msSignature: String?,
        @Field("representative_name") representativeName: String?,
        @Field("representative_designation") representativeDesignation: String?,
        @Field("spare_parts") spareParts: String?,
        @Field("repair_cost") repairCost: String?,
        @Field("extra_tasks") extraTasks: String?,
        @Field("representative_availability") representativeAvailability: String?,
        @Field("representative_availability_remarks") representativeAvailabilityRemarks: String?,
        @Field("equipment_uptime") equipmentUptime: String?,
        @Field("phase") phase: String,
        @Field("device") device: String
    ): Response<GenericResponse>

    /**
     * A null engineerId leaves user_id-style filtering off: the query parameter is simply omitted
     * from the URL.
     */
    @GET("service_report_view.php")
    suspend fun getServiceReportRes(
        @Query("engineer_id") engineerId: String?
    ): Response<GetServiceReportResponseModel>

    // CONDEMNATION MODULE
    @FormUrlEncoded
    @POST("condemnation_work_orders.php")
    suspend fun getCondemnationReviewWorkOrders(
        @Field("is_zonal_head") isZonalHead: String?
    ): Response<CondemnationReviewWorkOrderResponseModel>

    // CONDEMNATION DETAIL MODULE
    @FormUrlEncoded
    @POST("condemnation_work_order_reports.php")
    suspend fun getCondemnationReviewDetail(
        @Field("member_id") memberId: String?,
        @Field("work_order_id") workOrderId: String,
        @Field("is_convener") isConvener: String?,
        @Field("is_zonal_head") isZonalHead: String?,
        @Field("phase") phase: String
    ): Response<CondemnationReviewDetailResponseModel>

    // SUBMIT CONDEMNATION REVIEW MODULE
    @FormUrlEncoded
    @POST("condemn_by_director_berc.php")
    suspend fun submitCondemnationReviewWorkOrders(
        @Field("director_remarks") director_remarks: String,
        @Field("approval_status") approval_status: String,
        @Field("work_order_id") work_order_id: String,
        @Field("phase") phase: String,
        @Field("director_id") director_id: String,
    ): Response<GenericResponse>
}
