package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * Certificate data / save reply: name and subject at the top level.
 */
data class ModelResponsebonafidecertificate(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("name") val name: String? = null,
        @SerializedName("subject") val subject: String? = null
)
