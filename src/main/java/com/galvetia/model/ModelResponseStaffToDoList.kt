package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * staff/get_todo.php: to-do entries in data.
 */
data class ModelResponseStaffToDoList(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("data") val data: List<ModelStaffToDoList>? = null
)
