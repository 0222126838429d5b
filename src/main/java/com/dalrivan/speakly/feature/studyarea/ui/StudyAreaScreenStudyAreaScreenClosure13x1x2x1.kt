/*
 * Rebuilds the toolbar values from the current card's user motivation and keeps whatever icon the
 * toolbar already had. It reads three shared states: a ready flag, the current card, and the
 * toolbar data it writes back. Nothing changes unless all three conditions hold: ready is true,
 * the card is a SpeaklyCard, and the toolbar data is already set.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklyui.composables.StudyAreaToolbarData
import com.dalrivan.speakly.core.speaklyui.composables.StudyAreaToolbarValues
import com.dalrivan.speakly.feature.studyarea.model.SpeaklyCard
import com.dalrivan.speakly.feature.studyarea.model.StudyAreaCard
import kotlinx.coroutines.CoroutineScope

/**
 * Updates the toolbar values from the user motivation of the current card, keeping the icon.
 * Only [SpeaklyCard] can produce a new toolbar state.
 */
internal class StudyAreaScreenStudyAreaScreenClosure13x1x2x1(
    private val cardReady: MutableState<Boolean>,
    private val cardState: MutableState<StudyAreaCard?>,
    private val toolbarData: MutableState<StudyAreaToolbarData?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (cardReady.value) {
            (cardState.value as? SpeaklyCard)?.let { card ->
                scope.logEvent(message = "card data for toolbar = ${card.exerciseData().exercise.userMotivation}")
                // While toolbar data is still null, for example before the one-time initializer
                // has copied it in, this update is skipped.
                toolbarData.value?.let {
                    val currentMotivation = card.exerciseData().exercise.userMotivation
                    // The values are passed by position: daily points, then daily goal, then
                    // all-time word progress.
                    val toolbarValues = StudyAreaToolbarValues(
                        currentMotivation.dailyPoints,
                        currentMotivation.dailyGoal,
                        currentMotivation.progressWordsAllTime
                    )
                    toolbarData.value = StudyAreaToolbarData(
                        toolbarValues = toolbarValues,
                        toolbarIcon = it.toolbarIcon,
                    )
                }
            }
        }
    }
}
