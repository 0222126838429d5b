/*
 * Gson-mapped settings payload carrying one integer, the sentence success percentage.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SettingsDto(
    @SerializedName("sentence_success_percent") val sentenceSuccessPercent: Int
) : Serializable
