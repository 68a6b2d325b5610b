package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * One album: id, title and cover url.
 */
class ModelPhotogalleryList {
    @SerializedName("id")
    var id: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("url")
    var url: String? = null
}
