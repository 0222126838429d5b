/*
 * Coroutine body that passes a profile report, with its target id, reason id and message, straight
 * to the remote data source.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplReportProfileClosure2(
    private val repository: CommunityRepositoryImpl,
    private val targetId: Long,
    private val reasonId: Long,
    private val message: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.remoteDataSource.reportProfile(targetId, reasonId, message)
    }
}
