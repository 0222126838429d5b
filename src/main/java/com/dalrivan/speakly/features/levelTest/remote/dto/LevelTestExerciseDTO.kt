/*
 * Carries one level test exercise as Gson reads it: its sentence, progress percent, step and
 * result, the started, updated and ended times as raw strings, and the user and flang ids.
 */
package com.dalrivan.speakly.features.levelTest.remote.dto

import com.google.gson.annotations.SerializedName
import com.dalrivan.speakly.libraries.speaklyRemote.dto.SentenceDTO
import java.io.Serializable

/**
 * Every field is nullable, and toLevelTest in Adapters.kt decides which ones must be present.
 */
data class LevelTestExerciseDTO(
    @SerializedName("id")
    var id: Long?,

    @SerializedName("sentence")
    var sentence: SentenceDTO?,

    @SerializedName("percent")
    var percent: Int?,

    @SerializedName("started")
    var started: String?,

    @SerializedName("updated")
    var updated: String?,

    @SerializedName("ended")
    var ended: String?,

    @SerializedName("result")
    var result: Int?,

    @SerializedName("step")
    var step: Int?,

    @SerializedName("user")
    var user: Long?,

    @SerializedName("flang")
    var flang: Long?
) : Serializable
