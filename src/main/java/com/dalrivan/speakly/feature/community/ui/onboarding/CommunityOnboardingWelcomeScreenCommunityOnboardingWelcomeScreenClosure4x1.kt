/*
 * Suspend lambda object that hides the software keyboard if the captured error-visible state is
 * true when it runs.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

import kotlinx.coroutines.CoroutineScope

internal class CommunityOnboardingWelcomeScreenCommunityOnboardingWelcomeScreenClosure4x1(
    private val keyboardController: SoftwareKeyboardController?,
    private val isErrorVisibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null controller skips the hide through the safe call, and a false state leaves the
        // keyboard as it is.
        if (isErrorVisibleState.value) keyboardController?.hide()
    }
}
