package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * staff/get_leaves_details.php: one leave, its fields at the top level.
 */
data class ModelResponseLeaveDetails(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("first_name") val firstName: String? = null,
        @SerializedName("no_of_days") val noOfDays: String? = null,
        @SerializedName("from_date") val fromDate: String? = null,
        @SerializedName("to_date") val toDate: String? = null,
        @SerializedName("leave_reason") val leaveReason: String? = null,
        @SerializedName("alter_contact") val alterContact: String? = null,
        @SerializedName("take_care_employee") val takeCareEmployee: String? = null,
        @SerializedName("head_id") val headId: String? = null,
        @SerializedName("head_status") val headStatus: String? = null,
        @SerializedName("leave_component") val leaveComponent: String? = null
)
