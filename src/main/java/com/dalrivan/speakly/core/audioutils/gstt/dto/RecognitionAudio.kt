/*
 * Wraps the audio payload as one string sent under the JSON key "content".
 */
package com.dalrivan.speakly.core.audioutils.gstt.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RecognitionAudio(
    @SerializedName("content")
    val content: String
) : Serializable
