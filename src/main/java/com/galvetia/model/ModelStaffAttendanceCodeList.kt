/*
 * Holds one staff attendance record as Gson reads it from JSON, each property bound to its key
 * through @SerializedName.
 */
package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * The "attad_code" key fills present_stud, and the "class" key fills _class, since class is
 * reserved in Kotlin.
 */
data class ModelStaffAttendanceCodeList (

    @SerializedName("id")
    val id : String,
    @SerializedName("subject")
    val subject : String,
    @SerializedName("attad_code")
    val present_stud : String,
    @SerializedName("att_date")
    val att_date : String,
    @SerializedName("class")
    val _class  : String,
    @SerializedName("last_name")
    val last_name : String,
    @SerializedName("first_name")
    val first_name:String,
    @SerializedName("father_name")
    val father_name :String


        ) {
    // Function form used by StaffViewAttendanceActivity; the property's JVM getter has this name.
    @JvmName("getClassName")
    fun get_class(): String = _class
}
