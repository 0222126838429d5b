/*
 * Coroutine body that sends a practice pass for one partner to the remote data source, ignoring
 * the response.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplSendPracticePassClosure2(
    private val repository: CommunityRepositoryImpl,
    private val partnerId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.remoteDataSource.sendPracticePass(partnerId)
    }
}
