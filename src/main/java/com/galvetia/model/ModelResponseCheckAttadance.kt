package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * check_attadance.php: data is 1 when an attendance code can be entered now, 0 otherwise.
 */
data class ModelResponseCheckAttadance(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("data") val data: Int? = null
)
