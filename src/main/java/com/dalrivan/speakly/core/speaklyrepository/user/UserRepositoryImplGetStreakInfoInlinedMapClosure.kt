/*
 * A cold flow that turns streak recovery DTOs into models as it collects them. Nothing runs until
 * collect is called. Each collection collects the upstream again.
 */
package com.dalrivan.speakly.core.speaklyrepository.user

import com.dalrivan.speakly.core.speaklymodel.StreakRecovery
import com.dalrivan.speakly.core.speaklyremote.dto.StreakRecoveryDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each remote streak recovery DTO to the model; missing counts become 0.
 */
class UserRepositoryImplGetStreakInfoInlinedMapClosure(
    private val upstream: Flow<StreakRecoveryDto>
) : Flow<StreakRecovery> {
    /**
     * Emits exactly one model for each upstream DTO, in the same order, without filtering or
     * buffering.
     */
    override suspend fun collect(collector: FlowCollector<StreakRecovery>) {
        // A DTO with restDaysCount 3 and bestStreak null becomes a StreakRecovery with
        // restDaysCount 3 and bestStreak 0.
        upstream.collect { dto ->
            collector.emit(
                StreakRecovery(
                    lastLostStreak = dto.lastLostStreak ?: 0,
                    restAttemptsCount = dto.restAttemptsCount ?: 0,
                    restDaysCount = dto.restDaysCount ?: 0,
                    bestStreak = dto.bestStreak ?: 0
                )
            )
        }
    }
}
