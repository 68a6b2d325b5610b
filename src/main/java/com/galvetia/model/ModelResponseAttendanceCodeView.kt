package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * staff/get_attadance.php: the attendance codes in data.
 */
data class ModelResponseAttendanceCodeView(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("data") val data: List<ModelStaffAttendanceCodeList>? = null
)
