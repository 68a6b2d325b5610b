package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * One home slider item: image url and caption.
 */
class Hero {
    @SerializedName("image")
    var image: String? = null
    @SerializedName("title")
    var title: String? = null
}
