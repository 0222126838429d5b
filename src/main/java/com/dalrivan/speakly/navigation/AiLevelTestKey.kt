/*
 * Navigation keys for an AI level test: one opens the test for a sublevel chapter, the other
 * carries its outcome to the results screen.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

sealed class AiLevelTestKey : NavKey {
    @Serializable
    data class AiLevelTestScreenKey(
        val sublevelTitleRes: Int,
        val chapterNumberInSublevel: Int,
    ) : AiLevelTestKey()

    /**
     * Repeats the sublevel and chapter fields alongside score, stars, title and feedback.
     */
    @Serializable
    data class AiLevelTestResultsScreenKey(
        val sublevelTitleRes: Int,
        val chapterNumberInSublevel: Int,
        val score: Int,
        val stars: Int,
        val title: String,
        val feedback: List<String>,
    ) : AiLevelTestKey()
}
