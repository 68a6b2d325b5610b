/*
 * Holds one leave record of the signed-in staff member. Gson maps each annotated key to a nullable
 * string, so an absent key stays null.
 */
package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * One leave of the staff member.
 */
class ModelMyLeavelist {
    /**
     * The day count arrives as text, so it must be parsed before any arithmetic.
     */
    @SerializedName("no_of_days")
    var no_of_days: String? = null
    @SerializedName("from_date")
    var from_date: String? = null
    @SerializedName("to_date")
    var to_date: String? = null
    @SerializedName("leave_reason")
    var leave_reason: String? = null
    @SerializedName("alter_contact")
    var alter_contact: String? = null
    @SerializedName("take_care_employee")
    var take_care_employee: String? = null
    @SerializedName("head_id")
    var head_id: String? = null
    @SerializedName("head_status")
    var head_status: String? = null
}
