package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * get_syllabus.php / staff/get_syllabus.php: syllabus entries in data.
 */
data class ModelResponceSyllabusList(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("data") val data: List<ModelSyllabusList>? = null
)
