/*
 * Progress counters read by Gson from full or one-letter keys, with two derived read-only values.
 */
package com.dalrivan.speakly.libraries.speaklyDomain

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.math.max

data class StudyProgress(
    @SerializedName(value = "progressBar", alternate = ["a"]) val progressBar: Int?,
    @SerializedName(value = "percentWords", alternate = ["b"]) val percentWords: Int?,
    @SerializedName(value = "percentDailySituationsIndex", alternate = ["c"]) val percentDailySituationsIndex: Int?,
    @SerializedName(value = "userMotivation", alternate = ["d"]) val userMotivation: UserMotivation?,
    @SerializedName(value = "isReviewModeAvailable", alternate = ["e"]) val isReviewModeAvailable: Boolean,
) : Serializable {

    /**
     * Takes the larger of both counts, with null as 0: progressBar 12 and progress 30 give 30.
     */
    val learnedWords: Int get() = max(progressBar ?: 0, userMotivation?.progress ?: 0)

    /**
     * Without userMotivation, a goal of 5 is compared with 0 points, so this yields false.
     */
    val dailyGoalReached: Boolean get() = (userMotivation?.dailyGoal ?: 5) <= (userMotivation?.dailyPoints ?: 0)

}
