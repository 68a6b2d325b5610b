package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * get_event.php: events in data.
 */
data class ModelResponceEventlist(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("data") val data: List<ModelEventsList>? = null
)
