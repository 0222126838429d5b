/*
 * Handles the explore action from a community overview: when any overview is stored, it clears it
 * and posts EXPLORE_COMMUNITY, whichever overview was showing.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.CommunityOverview
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplOnCommunityOverviewExploreClosure2(
    private val repository: CommunityRepositoryImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val welcomeFeature = repository.welcomeFeature
        if (welcomeFeature.getOverview() == CommunityOverview.None) return
        // Cleared before posting, the same order as the close handler.
        welcomeFeature.clearOverview()
        repository.postOverviewAction(action = "EXPLORE_COMMUNITY")
    }
}
