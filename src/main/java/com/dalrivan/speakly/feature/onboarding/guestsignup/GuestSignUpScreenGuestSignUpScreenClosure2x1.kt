/*
 * Sends two tracking events each time it runs: a sign-up view tagged with the view model's source
 * as a "source" pair, then a community sign-up action.
 */
package com.dalrivan.speakly.feature.onboarding.guestsignup

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import kotlinx.coroutines.CoroutineScope

internal class GuestSignUpScreenGuestSignUpScreenClosure2x1(
    private val viewModel: GuestSignUpViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val source = viewModel.source
        viewModel.trackScreenAction(ScreenAction.SIGNUP_VIEW, "source" to source)
        viewModel.trackCommunityAction(ScreenAction.COMMUNITY_SIGNUP)
    }
}
