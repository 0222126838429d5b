/*
 * Gson response shape with a nullable status string and a nullable exercise read from the "test"
 * key.
 */
package com.dalrivan.speakly.feature.leveltest.remote

import com.google.gson.annotations.SerializedName

data class LevelTestDto(
    @SerializedName("status")
    var status: String?,
    @SerializedName("test")
    var exercise: LevelTestExerciseDto?
)
