/*
 * Study task payload carrying an optional listening exercise; Gson reads it from either
 * "listeningExercise" or the short key "a".
 */
package com.dalrivan.speakly.libraries.studyTasks

import com.google.gson.annotations.SerializedName
import com.dalrivan.speakly.libraries.speaklyDomain.ListeningExercise

import java.io.Serializable

data class CompleteLEData(
    @SerializedName(value = "listeningExercise", alternate = ["a"])
    val listeningExercise: ListeningExercise?
) : StudyTaskData(), Serializable
