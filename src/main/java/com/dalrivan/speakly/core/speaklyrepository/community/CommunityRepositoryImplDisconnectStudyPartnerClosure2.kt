/*
 * Suspend function object that asks the remote source to disconnect the study partner identified
 * by the captured userId.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplDisconnectStudyPartnerClosure2(
    private val repository: CommunityRepositoryImpl,
    private val userId: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Errors from the remote call reach the caller unhandled.
        repository.remoteDataSource.disconnectStudyPartner(userId)
    }
}
