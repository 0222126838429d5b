/*
 * When invoked, logs the community onboarding OTP screen view once, then moves focus to the code
 * field's requester.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import androidx.compose.ui.focus.FocusRequester
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import kotlinx.coroutines.CoroutineScope

internal class CommunityCodeConfirmScreenCommunityCodeConfirmScreenClosure1x1(
    private val viewModel: CommunityCodeConfirmViewModel,
    private val focusRequester: FocusRequester
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.screenViewTracker.postEvent(
            ScreenView.CommunityOnboarding,
            ScreenAction.COMMUNITY_OTP
        )
        // requestFocus needs the requester to be attached to a composed node, or Compose throws.
        // It runs only after the event has been posted.
        focusRequester.requestFocus()
    }
}
