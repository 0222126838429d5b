/*
 * Gson-mapped reply to a start call holding an id and four strings: initial_system_message,
 * message, end_message and grammar_review, all declared non-null.
 */
package com.dalrivan.speakly.feature.microfix.remote.dto

import com.google.gson.annotations.SerializedName

data class StartResponse(
    @SerializedName("id") val id: Long,
    @SerializedName("initial_system_message") val initialSystemMessage: String,
    @SerializedName("message") val message: String,
    @SerializedName("end_message") val endMessage: String,
    @SerializedName("grammar_review") val grammarReview: String,
)
