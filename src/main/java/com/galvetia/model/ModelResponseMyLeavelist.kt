package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * staff/get_leaves.php: the staff member's leaves in data.
 */
data class ModelResponseMyLeavelist(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("data") val data: List<ModelMyLeavelist>? = null
)
