/*
 * Study task payload carrying an optional live situation, read by Gson under "liveSituation" or
 * the short key "a".
 */
package com.dalrivan.speakly.libraries.studyTasks

import com.google.gson.annotations.SerializedName
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituation

import java.io.Serializable

data class CompleteLSData(
    @SerializedName(value = "liveSituation", alternate = ["a"])
    val liveSituation: LiveSituation?
) : StudyTaskData(), Serializable
