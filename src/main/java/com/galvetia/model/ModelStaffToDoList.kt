/*
 * Gson fills both nullable String fields from created_date and content; a missing key stays null.
 */
package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * One to-do entry.
 */
class ModelStaffToDoList {
    @SerializedName("created_date")
    var created_date: String? = null
    @SerializedName("content")
    var content: String? = null
}
