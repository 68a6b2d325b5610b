package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * get_gallary.php with an album id: the album's images in data.
 */
data class ModelResponceMultiplePhotogallery(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("data") val data: List<ModelPhotogallery>? = null
)
