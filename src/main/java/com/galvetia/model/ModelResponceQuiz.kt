package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * video_lecture_api.php / website api: data is the URL to open.
 */
data class ModelResponceQuiz(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("data") val data: String = ""
)
