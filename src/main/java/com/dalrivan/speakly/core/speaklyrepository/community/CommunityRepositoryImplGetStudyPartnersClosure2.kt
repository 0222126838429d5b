/*
 * Passes 50 to getStudyPartners and converts each result to a partner model, skipping entries
 * without a profile id or name.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.CommunityStudyPartner
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryOnlineStatus
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplGetStudyPartnersClosure2(
    private val repository: CommunityRepositoryImpl
) : suspend (CoroutineScope) -> List<CommunityStudyPartner> {

    override suspend fun invoke(scope: CoroutineScope): List<CommunityStudyPartner> {
        val response = repository.remoteDataSource.getStudyPartners(50)
        return response.results.orEmpty().mapNotNull { dto ->
            val id = dto.profileId?.toString() ?: return@mapNotNull null
            val name = dto.name ?: return@mapNotNull null
            CommunityStudyPartner(
                id = id,
                name = name,
                avatarUrl = dto.image,
                status = DiscoveryOnlineStatus.fromApi(dto.status),
                isNew = dto.isNew == true,
                lastLoginMs = dto.lastLogin?.let { parseIsoToEpochMillis(it) }
            )
        }
    }
}
