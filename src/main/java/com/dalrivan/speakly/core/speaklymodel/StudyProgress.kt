/*
 * Holds a learner's progress, serializable through Gson and Java serialization, and derives
 * learned words and daily-goal status from it. Each field also reads from a one-letter alternate
 * JSON key.
 */
package com.dalrivan.speakly.core.speaklymodel

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.math.max

data class StudyProgress(
    @SerializedName(
        value = "progressBar", alternate = ["a"]
    ) val progressBar: Int?,
    @SerializedName(
        value = "percentWords", alternate = ["b"]
    ) val percentWords: Int?,
    @SerializedName(
        value = "percentDailySituationsIndex", alternate = ["c"]
    ) val percentDailySituationsIndex: Int?,
    @SerializedName(value = "userMotivation", alternate = ["d"]) val userMotivation: UserMotivation?,
    @SerializedName(
        value = "isReviewModeAvailable", alternate = ["e"]
    ) val isReviewModeAvailable: Boolean,
) : Serializable {

    /**
     * Takes the larger of the two counters, with null read as 0; for example, progressBar 12 and
     * motivation progress 15 give 15.
     */
    val learnedWords: Int
        get() = max(progressBar ?: 0, userMotivation?.progress ?: 0)

    /**
     * The goal defaults to 5 and points to 0, so a missing motivation is never reached; goal 10
     * with 10 points counts as reached.
     */
    val dailyGoalReached: Boolean
        get() = (userMotivation?.dailyGoal ?: 5) <= (userMotivation?.dailyPoints ?: 0)
}
