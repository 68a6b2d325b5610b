/*
 * Holds one diary entry, an element of ModelResponseStaffDailyDiaryList.data, which Gson fills by
 * the @SerializedName keys. All six fields are nullable Strings that stay null when a key is
 * absent.
 */
package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * One daily diary entry; attachment is the file url.
 */
class ModelStaffDailyDiaryList {
    @SerializedName("work_title")
    var work_title: String? = null
    @SerializedName("description")
    var description: String? = null
    @SerializedName("date")
    var date: String? = null
    @SerializedName("from_time")
    var from_time: String? = null
    @SerializedName("to_time")
    var to_time: String? = null
    @SerializedName("attachment")
    var attachment: String? = null
}
