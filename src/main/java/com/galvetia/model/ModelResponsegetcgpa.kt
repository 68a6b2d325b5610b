package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * get_cgpa.php / save_cgpa.php reply.
 */
data class ModelResponsegetcgpa(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("data") val data: String? = null
)
