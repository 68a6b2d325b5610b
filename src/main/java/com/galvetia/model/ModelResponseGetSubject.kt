package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * get_attadance_subject.php: data is the subject name as text.
 */
data class ModelResponseGetSubject(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("data") val data: String = ""
)
