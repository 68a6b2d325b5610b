package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * One album image; small is its url.
 */
class ModelPhotogallery {
    @SerializedName("small")
    var small: String? = null
}
