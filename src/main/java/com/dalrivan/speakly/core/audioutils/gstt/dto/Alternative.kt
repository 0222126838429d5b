/*
 * Gson-mapped JSON entry carrying one candidate transcript string with its float confidence value.
 */
package com.dalrivan.speakly.core.audioutils.gstt.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Alternative(
    @SerializedName("transcript")
    val transcript: String,
    @SerializedName("confidence")
    val confidence: Float
) : Serializable
