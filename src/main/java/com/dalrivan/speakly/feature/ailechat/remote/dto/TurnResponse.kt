/*
 * Turn reply; feedback is nullable and stays null when the key is absent.
 */
package com.dalrivan.speakly.feature.ailechat.remote.dto

import com.google.gson.annotations.SerializedName

data class TurnResponse(
    @SerializedName("message") val message: String = "",
    @SerializedName("feedback") val feedback: String? = null
)
