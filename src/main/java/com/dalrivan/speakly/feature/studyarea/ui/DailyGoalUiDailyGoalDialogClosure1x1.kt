/*
 * Suspending effect body that plays the daily-goal sound once the resource has loaded successfully
 * and sound is enabled.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.audioutils.player.Sound
import com.dalrivan.speakly.core.audioutils.player.SoundPlayer
import kotlinx.coroutines.CoroutineScope

internal class DailyGoalUiDailyGoalDialogClosure1x1(
    val resource: Resource<*>,
    val playSound: Boolean,
    val soundPlayer: SoundPlayer
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any non-Success resource, or playSound false, leaves it silent; the scope argument is
        // unused.
        if (resource is Resource.Success && playSound) {
            soundPlayer.play(Sound.NEW_REACHED_DAILY_GOAL)
        }
    }
}
