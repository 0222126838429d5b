/*
 * Maps a flow of remote user-stats DTOs into domain UserStats, one output for each input. Nullable
 * DTO numbers fall back to 0, streak flags to false and date and week-day strings to empty. The
 * upstream flow is collected only while this flow is collected.
 */
package com.dalrivan.speakly.core.speaklyrepository.user

import com.dalrivan.speakly.core.speaklymodel.Progress
import com.dalrivan.speakly.core.speaklymodel.UserStats
import com.dalrivan.speakly.core.speaklyremote.dto.UserStatsDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRepositoryImplLoadUserStatsInlinedMapClosure(
    private val upstream: Flow<UserStatsDto>
) : Flow<UserStats> {
    override suspend fun collect(collector: FlowCollector<UserStats>) {
        upstream.collect { dto ->
            val stats = UserStats(
                learnedWords = dto.learnedWords ?: 0,
                percentWords = dto.percentWords ?: 0,
                totalPoints = dto.totalPoints ?: 0,
                bestStreak = dto.bestStreak ?: 0,
                totalSessions = dto.totalSessions ?: 0,
                activeDays = dto.activeDays ?: 0,
                progresses = dto.progresses?.map { progressDto ->
                    Progress(
                        date = progressDto.date.orEmpty(),
                        weekDay = progressDto.weekDay.orEmpty(),
                        dailyStreak = progressDto.dailyStreak ?: false,
                        dailyPoints = progressDto.dailyPoints ?: 0
                    )
                } ?: listOf()
            )
            // Emitting inside the upstream collect suspends the upstream until the collector has
            // handled this value, and a null progresses list arrives here as an empty list.
            collector.emit(stats)
        }
    }
}
