/*
 * Body for sendTurn, carrying one message string under the JSON key message.
 */
package com.dalrivan.speakly.feature.ailechat.remote.dto

import com.google.gson.annotations.SerializedName

data class TurnRequest(
    @SerializedName("message") private val message: String
)
