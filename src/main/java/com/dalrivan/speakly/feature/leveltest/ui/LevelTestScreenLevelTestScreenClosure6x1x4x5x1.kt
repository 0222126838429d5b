/*
 * A suspend function object that sets the feedback state to null only while the card state is
 * Success or Checking; for any other card state it leaves the feedback as it is.
 */
package com.dalrivan.speakly.feature.leveltest.ui

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.feature.studyarea.ui.card.WriteCardState
import kotlinx.coroutines.CoroutineScope

/**
 * Clears the feedback once the card is checking or succeeded.
 */
internal class LevelTestScreenLevelTestScreenClosure6x1x4x5x1(
    private val cardState: MutableState<WriteCardState>,
    private val feedbackState: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (cardState.value is WriteCardState.Success || cardState.value is WriteCardState.Checking) {
            feedbackState.value = null
        }
    }
}
