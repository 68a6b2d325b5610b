package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * staff/get_staff_message.php / get_stud_message.php: messages in data.
 */
data class ModelResponseStaffMessageList(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("data") val data: List<ModelStaffMessageList>? = null
)
