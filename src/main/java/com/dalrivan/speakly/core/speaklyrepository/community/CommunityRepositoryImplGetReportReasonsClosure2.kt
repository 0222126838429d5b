/*
 * Fetches the report reasons and keeps only usable entries, each needing an id and a non-empty
 * title, with the custom-description flag set only when the server sends true.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import com.dalrivan.speakly.core.speaklymodel.community.ReportReason
import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplGetReportReasonsClosure2(
    private val repository: CommunityRepositoryImpl
) : suspend (CoroutineScope) -> List<ReportReason> {

    override suspend fun invoke(scope: CoroutineScope): List<ReportReason> {
        // A null reasons list yields an empty result rather than failing.
        return repository.remoteDataSource.getReportReasons().reasons.orEmpty().mapNotNull { dto ->
            val id = dto.id ?: return@mapNotNull null
            val title = dto.title.orEmpty()
            // orEmpty turns a null title into an empty one, so both drop the entry, while a
            // whitespace-only title is kept.
            if (title.isEmpty()) return@mapNotNull null
            ReportReason(
                id = id,
                title = title,
                allowsCustomDescription = dto.allowsCustomDescription == true
            )
        }
    }
}
