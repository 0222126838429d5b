/*
 * Run as a coroutine block. It posts a community-onboarding screen view with the community-tab
 * action, but only while the community profile feature is not activated. Otherwise it does
 * nothing.
 */
package com.dalrivan.speakly.ui

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelOnCommunityTabClickClosure(
    private val model: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!model.communityProfileFeature.isActivated()) {
            model.screenViewTracker.postEvent(ScreenView.CommunityOnboarding, ScreenAction.COMMUNITY_TAB)
        }
    }
}
