package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * staff/get_daily_diary.php: diary entries in data.
 */
data class ModelResponseStaffDailyDiaryList(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("data") val data: List<ModelStaffDailyDiaryList>? = null
)
