/*
 * Gson mapping of the exercise JSON object; every field is nullable, so absent keys arrive as null
 * and readers must check each value.
 */
package com.dalrivan.speakly.feature.leveltest.remote

import com.google.gson.annotations.SerializedName
import com.dalrivan.speakly.core.speaklyremote.dto.SentenceDto

data class LevelTestExerciseDto(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("sentence")
    val sentence: SentenceDto?,
    @SerializedName("percent")
    val percent: Int?,
    @SerializedName("result")
    val result: Int?,
    @SerializedName("step")
    val step: Int?,
    @SerializedName("started")
    val started: String?,
    @SerializedName("updated")
    val updated: String?,
    @SerializedName("ended")
    val ended: String?,
    @SerializedName("user")
    val user: Long?,
    @SerializedName("flang")
    val flang: Long?
)
