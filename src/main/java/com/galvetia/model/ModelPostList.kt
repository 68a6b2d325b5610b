package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * One post; file_type 1 means doc_url is an image only (the document icon is hidden).
 */
class ModelPostList {
    @SerializedName("fromuser")
    var fromuser: String? = null
    @SerializedName("content")
    var content: String? = null
    @SerializedName("timestamp")
    var timestamp: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("file_type")
    var file_type: Int = 0
    @SerializedName("thumbnail")
    var thumbnail: String? = null
    @SerializedName("doc_url")
    var doc_url: String? = null
}
