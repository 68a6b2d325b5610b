package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * staff/get_pending_leaves.php: leaves waiting for approval in data.
 */
data class ModelResponseLeaveApprovalList(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("data") val data: List<ModelLeaveApprovalList>? = null
)
