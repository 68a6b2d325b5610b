package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * Attendance code details reply.
 */
data class ModelResponseUpdateAttendanceCodeView(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = ""
)
