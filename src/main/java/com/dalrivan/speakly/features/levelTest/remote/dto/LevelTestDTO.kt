/*
 * Gson target for a level test reply: status plus the exercise under JSON key test.
 */
package com.dalrivan.speakly.features.levelTest.remote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LevelTestDTO(
        @SerializedName("status")
        var status: String?,
        @SerializedName("test")
        var exercise: LevelTestExerciseDTO?
) : Serializable
