package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * Reply of the leave approve/reject and attendance edit/delete actions.
 */
data class ModelResponceLeaveapprove(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = ""
)
