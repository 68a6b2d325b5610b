/*
 * Holds one question paper entry. Gson fills each nullable field from the key in its annotation,
 * and leaves any key the reply omits as null.
 */
package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * One question paper; doc_url is the document.
 */
class ModelQuestionPaperList {
    @SerializedName("fromuser")
    var fromuser: String? = null
    @SerializedName("timestamp")
    var timestamp: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("thumbnail")
    var thumbnail: String? = null
    @SerializedName("doc_url")
    var doc_url: String? = null
}
