package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * admission_api.php reply.
 */
data class ModelResponseAdmissionUserDetails(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = ""
)
