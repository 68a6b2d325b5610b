package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * get_assignment.php / staff/get_assignment.php: assignments in data.
 */
data class ModelResponseAssignmentList(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("data") val data: List<ModelAssignmentList>? = null
)
