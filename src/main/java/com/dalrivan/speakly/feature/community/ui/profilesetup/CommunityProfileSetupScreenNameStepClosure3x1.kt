/*
 * Suspending block driven by a focus flag: true is recorded in the shared state; false clears
 * focus after 150 ms, but only once that state shows earlier focus.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CommunityProfileSetupScreenNameStepClosure3x1(
    private val focused: Boolean,
    private val focusManager: FocusManager,
    private val focusedState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (focused) {
            // Never reset here, so each later false flag clears focus again.
            focusedState.value = true
        } else if (focusedState.value) {
            // Clear focus shortly after it was lost, once the field had been focused before
            delay(150)
            focusManager.clearFocus(false)
        }
    }
}
