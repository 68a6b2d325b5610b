/*
 * Gson maps the content key to this single field, which stays null if the key is absent.
 */
package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * One home notice.
 */
class ModelNoticceList {
    @SerializedName("content")
    var content: String? = null
}
