/*
 * Holds one entry of the message list. Gson fills each nullable field from the JSON key in its
 * annotation, and leaves absent keys null.
 */
package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * One message to the student.
 */
class ModelMessageList {
    @SerializedName("fromuser")
    var fromuser: String? = null
    @SerializedName("timestamp")
    var timestamp: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("content")
    var content: String? = null
    @SerializedName("thumbnail")
    var thumbnail: String? = null
}
