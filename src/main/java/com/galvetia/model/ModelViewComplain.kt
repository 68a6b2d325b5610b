/*
 * An element of ModelResponseViewComplain.data; Gson fills title, descr and reply, and leaves an
 * absent key null.
 */
package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * One complaint with its reply.
 */
class ModelViewComplain {
    @SerializedName("title")
    var title: String? = null
    @SerializedName("descr")
    var descr: String? = null
    @SerializedName("reply")
    var reply: String? = null
}
