/*
 * Coroutine body that sends a practice invite to one partner and returns whether the server marks
 * it mutual.
 */
package com.dalrivan.speakly.core.speaklyrepository.community

import kotlinx.coroutines.CoroutineScope

internal class CommunityRepositoryImplSendPracticeInviteClosure2(
    private val repository: CommunityRepositoryImpl,
    private val partnerId: Long
) : suspend (CoroutineScope) -> Boolean {

    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val dto = repository.remoteDataSource.sendPracticeInvite(partnerId)
        // A null mutual counts as false.
        return dto.mutual == true
    }
}
