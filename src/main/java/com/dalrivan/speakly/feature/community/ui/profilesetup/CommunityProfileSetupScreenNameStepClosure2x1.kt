/*
 * Suspending block that, when run, moves focus to the component attached to the held requester;
 * the passed scope is unused.
 */
package com.dalrivan.speakly.feature.community.ui.profilesetup

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

internal class CommunityProfileSetupScreenNameStepClosure2x1(
    private val focusRequester: FocusRequester
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        focusRequester.requestFocus()
    }
}
