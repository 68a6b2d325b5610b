package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * add_student_attadance.php: statusCode 200 saved, 222 wrong code.
 */
data class ModelResponceStudentAttadance(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = ""
)
