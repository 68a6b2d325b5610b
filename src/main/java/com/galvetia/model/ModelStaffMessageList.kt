/*
 * Holds one message, an element of ModelResponseStaffMessageList.data, which Gson fills by key.
 * All fields are nullable Strings.
 */
package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * One staff or student message.
 */
class ModelStaffMessageList {
    @SerializedName("fromuser")
    var fromuser: String? = null
    @SerializedName("timestamp")
    var timestamp: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("content")
    var content: String? = null
    @SerializedName("thumbnail")
    var thumbnail: String? = null
}
