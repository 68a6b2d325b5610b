package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * add_complain.php reply.
 */
data class ModelResponceStudentComplain(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = ""
)
