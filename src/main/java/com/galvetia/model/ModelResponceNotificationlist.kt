package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * get_notification.php: notifications in data.
 */
data class ModelResponceNotificationlist(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("data") val data: List<ModelNotificationList> = ArrayList()
)
