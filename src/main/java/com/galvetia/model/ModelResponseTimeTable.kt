/*
 * Holds one timetable row, an element of ModelResponseTimeTableList.data, which Gson fills by the
 * @SerializedName keys. Every field is a nullable String that stays null when its key is missing
 * from the reply.
 */
package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * One timetable entry (a list item despite the name); classa reads "class".
 */
class ModelResponseTimeTable {
    @SerializedName("fromuser")
    var fromuser: String? = null
    @SerializedName("timestamp")
    var timestamp: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("class")
    var classa: String? = null
    @SerializedName("timetable_start")
    var timetable_start: String? = null
    @SerializedName("timetable_end")
    var timetable_end: String? = null
    @SerializedName("thumbnail")
    var thumbnail: String? = null
    @SerializedName("doc_url")
    var doc_url: String? = null
}
