package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * One report card: test name and document url.
 */
class ModelReportCardList {
    @SerializedName("test")
    var test: String? = null
    @SerializedName("url")
    var url: String? = null
}
