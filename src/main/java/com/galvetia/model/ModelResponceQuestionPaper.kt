package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * get_questionpaper.php: question papers in data.
 */
data class ModelResponceQuestionPaper(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("data") val data: List<ModelQuestionPaperList>? = null
)
