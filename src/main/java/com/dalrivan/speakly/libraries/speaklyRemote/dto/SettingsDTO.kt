/*
 * Gson-mapped settings payload holding one integer read from "sentence_success_percent".
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SettingsDTO(
    @SerializedName("sentence_success_percent")
    val sentenceSuccessPercent: Int,
) : Serializable
