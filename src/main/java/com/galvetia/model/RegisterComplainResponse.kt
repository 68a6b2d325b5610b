/*
 * Holds the error flag, message and status codes returned for a complaint; each parameter defaults
 * to false, empty or zero.
 */
package com.galvetia.model

import com.google.gson.annotations.SerializedName

data class RegisterComplainResponse(

        @SerializedName("error") val error: Boolean=false,
        @SerializedName("message") val message: String="",
        @SerializedName("statusCode") val statusCode: Int=0,
        @SerializedName("status") val status: Int=0
){

}
