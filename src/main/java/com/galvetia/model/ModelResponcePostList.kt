package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * get_post.php / staff/get_post.php: posts in data.
 */
data class ModelResponcePostList(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("data") val data: List<ModelPostList> = ArrayList()
)
