/*
 * Holds one event from the events reply. Gson sets each field from its annotated key, and a key
 * that is absent stays null.
 */
package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * One event; document is its image.
 */
class ModelEventsList {
    @SerializedName("fromuser")
    var fromuser: String? = null
    @SerializedName("content")
    var content: String? = null
    @SerializedName("title")
    var title: String? = null
    @SerializedName("timestamp")
    var timestamp: String? = null
    /**
     * Start and end are raw strings, so any date formatting or ordering is up to the code that
     * shows them.
     */
    @SerializedName("event_start")
    var event_start: String? = null
    @SerializedName("event_end")
    var event_end: String? = null
    @SerializedName("thumbnail")
    var thumbnail: String? = null
    @SerializedName("document")
    var document: String? = null
}
