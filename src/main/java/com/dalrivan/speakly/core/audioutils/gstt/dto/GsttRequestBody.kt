/*
 * Top-level JSON request body that pairs the recognition settings under "config" with the audio
 * payload under "audio".
 */
package com.dalrivan.speakly.core.audioutils.gstt.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GsttRequestBody(
    @SerializedName("config")
    val config: RecognitionConfig,
    @SerializedName("audio")
    val audio: RecognitionAudio
) : Serializable
