/*
 * Turns an overview and two seen flags into a badge decision. The result is true only for
 * Overview1 when neither the badge nor the invites have been seen.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.CommunityOverview

internal class CommunityRepositoryImplShowCommunityNewBadgeClosure :
    suspend (CommunityOverview, Boolean, Boolean) -> Boolean {

    override suspend fun invoke(
        overview: CommunityOverview,
        hasSeenBadge: Boolean,
        hasSeenInvites: Boolean
    ): Boolean {
        return overview == CommunityOverview.Overview1 && !hasSeenBadge && !hasSeenInvites
    }
}
