/*
 * Turns the interest groups returned by the remote data source into CommunityInterest models. A
 * group without a title is skipped. A missing name or category becomes an empty string, so a group
 * with a title but no name is still kept.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.CommunityInterest
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the interest list from the groups returned by getInterests.
 */
internal class CommunityRepositoryImplGetInterestsClosure2(
    private val impl: CommunityRepositoryImpl,
) : suspend (CoroutineScope) -> List<CommunityInterest> {
    override suspend fun invoke(scope: CoroutineScope): List<CommunityInterest> {
        return impl.remoteDataSource.getInterests().mapNotNull { group ->
            val title = group.title ?: return@mapNotNull null

            CommunityInterest(
                id = group.id,
                name = group.name.orEmpty(),
                title = title,
                category = group.category.orEmpty(),
            )
        }
    }
}
