package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * get_gallary.php without id: albums in data.
 */
data class ModelResponcePhotogallery(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = "",
        @SerializedName("data") val data: List<ModelPhotogalleryList>? = null
)
