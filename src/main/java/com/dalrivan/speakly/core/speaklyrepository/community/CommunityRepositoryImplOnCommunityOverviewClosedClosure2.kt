/*
 * Handles closing a community overview: it acts only when the stored overview still equals the
 * closed one, then clears it and posts the matching dismiss action.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.CommunityOverview
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplOnCommunityOverviewClosedClosure2(
    private val repository: CommunityRepositoryImpl,
    private val overview: CommunityOverview
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val welcomeFeature = repository.welcomeFeature
        // For example, if Overview2 is stored while Overview1 closes, nothing is cleared or
        // posted.
        if (welcomeFeature.getOverview() != overview) return
        val action = when (overview) {
            CommunityOverview.Overview1 -> "DISMISS_OVERVIEW_1"
            CommunityOverview.Overview2 -> "DISMISS_OVERVIEW_2"
            // None ends the call without clearing or posting.
            CommunityOverview.None -> return
        }
        // Clearing runs before posting, so local state is already cleared even if posting throws.
        welcomeFeature.clearOverview()
        repository.postOverviewAction(action = action)
    }
}
