/*
 * Plays the daily-goal sound each time the view model's words visibility flow reports the visible
 * state, and ignores every other visibility value.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import com.dalrivan.speakly.core.androidutils.VisibilityState
import com.dalrivan.speakly.core.audioutils.player.Sound
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaScreenStudyAreaScreenClosure27x1(
    private val viewModel: StudyAreaViewModel,
    private val soundPlayer: SoundPlayer,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection suspends this block until the flow completes or the coroutine is cancelled,
        // so code placed after it would not run before then.
        viewModel.wordsVisibilityFlow.collect { visibility ->
            if (visibility == VisibilityState.Visible) {
                soundPlayer.play(Sound.NEW_REACHED_DAILY_GOAL)
            }
        }
    }
}
