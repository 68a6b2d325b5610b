/*
 * Holds one syllabus row, which Gson fills by the @SerializedName keys. Each of the six fields is
 * a nullable String that stays null when its key is missing.
 */
package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * One syllabus entry; document is the file url.
 */
class ModelSyllabusList {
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
    @SerializedName("document")
    var document: String? = null
}
