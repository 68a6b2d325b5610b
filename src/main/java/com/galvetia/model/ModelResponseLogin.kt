package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * Login reply (check_login.php); also the reply type of the admission/vaccine saves. The user fields sit at the top level.
 */
data class ModelResponseLogin(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("userid") val userid: String? = null,
        @SerializedName("last_name") val last_name: String? = null,
        @SerializedName("first_name") val first_name: String? = null,
        @SerializedName("father_name") val father_name: String? = null,
        @SerializedName("email") val email: String? = null,
        @SerializedName("device_token") val device_token: String? = null
)
