/*
 * Holds one notification entry. Gson fills each nullable field from its annotated key, and fields
 * whose keys are missing in the reply stay null.
 */
package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * One notification.
 */
class ModelNotificationList {
    @SerializedName("created_by")
    var created_by: String? = null
    @SerializedName("timestamp")
    var timestamp: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("content")
    var content: String? = null
    @SerializedName("thumbnail")
    var thumbnail: String? = null
}
