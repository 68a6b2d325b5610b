package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * check_admin.php / check_princ.php: data is 1 when the staff area is open to this user, 0 otherwise.
 */
data class ModelResponseCheckLogin(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("data") val data: Int? = null
)
