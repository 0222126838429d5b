/*
 * Builds an invites summary from the first invites page, holding the total count and the first
 * result's explicit avatar.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.CommunityInvitesSummary
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplGetInvitesSummaryClosure2(
    private val repository: CommunityRepositoryImpl,
) : suspend (CoroutineScope) -> CommunityInvitesSummary {

    override suspend fun invoke(scope: CoroutineScope): CommunityInvitesSummary {
        val dto = repository.remoteDataSource.getInvites()
        // Falls back to the raw results size when the server omits count, and to 0 when results
        // are also null.
        val count = dto.count ?: (dto.results ?: emptyList()).size
        // Reads only avatarImage, with no image-list fallback; it is null when there are no
        // results.
        val avatarUrl = dto.results?.firstOrNull()?.avatarImage
        return CommunityInvitesSummary(
            totalCount = count,
            firstAvatarUrl = avatarUrl,
        )
    }
}
