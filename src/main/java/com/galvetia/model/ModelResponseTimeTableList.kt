package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * get_timetable.php / staff/get_timetable.php: timetable entries in data.
 */
data class ModelResponseTimeTableList(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("data") val data: List<ModelResponseTimeTable>? = null
)
