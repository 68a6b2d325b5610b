package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * staff/view_profile.php: the profile fields sit at the top level.
 */
data class ModelResponseViewProfile(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("first_name") val firstName: String? = null,
        @SerializedName("username") val username: String? = null,
        @SerializedName("phone") val phone: String? = null,
        @SerializedName("email") val email: String? = null,
        @SerializedName("birthdate") val birthdate: String? = null,
        @SerializedName("password") val password: String? = null,
        @SerializedName("user_image") val userImage: String? = null
)
