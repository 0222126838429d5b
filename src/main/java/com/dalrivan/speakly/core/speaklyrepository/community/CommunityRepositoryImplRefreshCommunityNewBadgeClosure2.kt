/*
 * Coroutine body that checks the welcome and profile features before asking the repository whether
 * the profile is activated.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.CommunityOverview
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplRefreshCommunityNewBadgeClosure2(
    private val repository: CommunityRepositoryImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only Overview1 with an inactive profile gets past both returns to reach the call.
        if (repository.welcomeFeature.getOverview() != CommunityOverview.Overview1) return
        if (repository.profileFeature.isActivated()) return
        repository.isProfileActivated()
    }
}
