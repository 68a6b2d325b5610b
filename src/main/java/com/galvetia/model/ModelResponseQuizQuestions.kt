package com.galvetia.model

import com.google.gson.annotations.SerializedName

/**
 * Quiz question / answer reply.
 */
data class ModelResponseQuizQuestions(
        @SerializedName("statusCode") val statusCode: Int = 0,
        @SerializedName("message") val message: String = ""
)
