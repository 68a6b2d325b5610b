package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * Feedback question / answer reply.
 */
data class ModelResponsecollegefeedback(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = ""
)
