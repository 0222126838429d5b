/*
 * Suspend block that records whether the soft keyboard has been visible and clears focus shortly
 * after it hides.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CommunityProfileSetupScreenBirthdayStepClosure1x1(
    private val imeVisible: Boolean,
    private val focusManager: FocusManager,
    private val wasImeShown: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // wasImeShown is never reset here, so once it is set, every later run with the keyboard
        // hidden clears focus again.
        if (imeVisible) {
            wasImeShown.value = true
        } else if (wasImeShown.value) {
            // IME was shown before and is now hidden: clear focus after a short delay
            delay(150)
            focusManager.clearFocus()
        }
    }
}
