/*
 * The async block behind startSwipe: it hands the captured candidate and like flag to submitSwipe,
 * whose Boolean awaitSwipeSucceeded receives.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryProfile
import kotlinx.coroutines.CoroutineScope

internal class CommunityInviteProfileViewModelStartSwipeClosure(
    private val viewModel: CommunityInviteProfileViewModel,
    private val profile: DiscoveryProfile,
    private val like: Boolean
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return viewModel.submitSwipe(profile, like)
    }
}
