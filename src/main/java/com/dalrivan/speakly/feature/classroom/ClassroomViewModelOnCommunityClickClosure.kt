/*
 * Reports a community card click as a view of the community onboarding screen.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import kotlinx.coroutines.CoroutineScope

internal class ClassroomViewModelOnCommunityClickClosure(
    private val model: ClassroomViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Users whose community profile is already activated trigger nothing, so no screen view is
        // tracked for them.
        if (!model.communityProfileFeature.isActivated()) {
            model.screenViewTracker.track(ScreenView.CommunityOnboarding, ScreenAction.COMMUNITY_CARD)
        }
    }
}
