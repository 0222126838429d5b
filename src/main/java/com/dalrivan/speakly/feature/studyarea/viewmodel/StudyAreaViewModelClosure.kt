/*
 * Runs inside a StudyAreaViewModel and collects app events for as long as this coroutine lives,
 * passing each guest sign-up dismissal to the daily goal delegate and ignoring every other event.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.appEvents

import kotlinx.coroutines.CoroutineScope

internal class StudyAreaViewModelClosure(
    private val viewModel: StudyAreaViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // The scope argument is unused, so collection runs in whatever coroutine launches this
            // block.
            appEvents.collect { event ->
                if (event is SpeaklyAppEvent.GuestSignUpDismissed) {
                    dailyGoalDelegate.onGuestSignUpDismissed()
                }
            }
        }
    }
}
