/*
 * Wraps a notice-list response, with the error flag, status code, message and status alongside the
 * ModelNoticceList entries read from "data".
 */
package com.galvetia.model

import com.google.gson.annotations.SerializedName

data class ModelhomeNoticeList (

    @SerializedName("error")
    val error : Boolean,
    @SerializedName("statusCode")
    val statusCode : Int,
    @SerializedName("message")
    val message : String,
    @SerializedName("status")
    val status : Int,
    @SerializedName("data")
    val data : List<ModelNoticceList>




) {
}
