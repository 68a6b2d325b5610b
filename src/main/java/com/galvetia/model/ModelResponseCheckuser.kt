package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * check_user.php: data is 1 (stay), 0 (log out) or 2 (app update needed).
 */
data class ModelResponseCheckuser(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("data") val data: Int? = null
)
