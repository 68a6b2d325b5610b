package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * Attendance view reply.
 */
data class ModelResponseAttendanceView(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = ""
)
