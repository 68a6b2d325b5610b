package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * my_complain.php: the user's complaints in data.
 */
data class ModelResponseViewComplain(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("data") val data: List<ModelViewComplain>? = null
)
