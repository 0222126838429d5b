/*
 * Gson reply to starting a session: its id plus four text fields, all declared non-null, though
 * Gson's reflection can still leave them null when the keys are absent.
 */
package com.dalrivan.speakly.feature.grammarpractice.remote.dto

import com.google.gson.annotations.SerializedName

data class StartResponse(
    @SerializedName("id") var id: Long,
    @SerializedName("initial_system_message") var initialSystemMessage: String,
    @SerializedName("message") var message: String,
    @SerializedName("end_message") var endMessage: String,
    @SerializedName("grammar_review") var grammarReview: String
)
