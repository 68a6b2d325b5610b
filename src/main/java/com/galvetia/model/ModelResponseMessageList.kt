package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * get_message.php: messages in data.
 */
data class ModelResponseMessageList(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String? = null,
        @SerializedName("data") val data: List<ModelMessageList>? = null
)
