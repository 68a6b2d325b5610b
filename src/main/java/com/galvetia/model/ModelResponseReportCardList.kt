package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * get_reportcard.php: report cards in data.
 */
data class ModelResponseReportCardList(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("data") val data: List<ModelReportCardList>? = null
)
