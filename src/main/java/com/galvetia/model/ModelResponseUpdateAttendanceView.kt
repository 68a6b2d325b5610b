package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * staff/get_attadance_details.php: one attendance code, its fields at the top level (keys as in ModelStaffAttendanceCodeList).
 */
data class ModelResponseUpdateAttendanceView(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("first_name") val first_name: String? = null,
        @SerializedName("class") val _class: String? = null,
        @SerializedName("att_date") val att_date: String? = null,
        @SerializedName("subject") val subject: String? = null,
        @SerializedName("attad_code") val present_stud: String? = null
)
