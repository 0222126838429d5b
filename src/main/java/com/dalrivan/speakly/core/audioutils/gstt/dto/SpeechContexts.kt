/*
 * JSON "phrases" list of strings carried in the config's speechContexts field.
 */
package com.dalrivan.speakly.core.audioutils.gstt.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SpeechContexts(
    @SerializedName("phrases")
    val phrases: ArrayList<String>
) : Serializable
