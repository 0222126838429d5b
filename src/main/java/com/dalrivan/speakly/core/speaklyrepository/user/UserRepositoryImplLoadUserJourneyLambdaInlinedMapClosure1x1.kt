/*
 * Turns a flow of remote user-journey DTOs into a flow of domain UserJourney values. Each missing
 * number becomes 0, a missing streak flag becomes false and a missing date becomes an empty
 * string. Each upstream value is mapped and emitted one for one in the collecting coroutine, with
 * no buffering.
 */
package com.dalrivan.speakly.core.speaklyrepository.user

import com.dalrivan.speakly.core.speaklymodel.UserJourney
import com.dalrivan.speakly.core.speaklyremote.dto.UserJourneyDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserRepositoryImplLoadUserJourneyLambdaInlinedMapClosure1x1(
    private val upstream: Flow<UserJourneyDto>
) : Flow<UserJourney> {
    override suspend fun collect(collector: FlowCollector<UserJourney>) {
        upstream.collect { dto ->
            val userJourney = UserJourney(
                goal = dto.goal ?: 0,
                streaks = dto.streaks ?: 0,
                today = dto.today ?: 0,
                total = dto.total ?: 0,
                percentage = dto.percentage ?: 0,
                dailyPoints = dto.dailyPoints ?: 0,
                dailyProgress = dto.dailyProgress
                    ?.map { dayDto ->
                        UserJourney.DayProgress(
                            date = dayDto.date.orEmpty(),
                            words = dayDto.words ?: 0,
                            total = dayDto.total ?: 0,
                            dailyStreak = dayDto.dailyStreak ?: false,
                            dailyPoints = dayDto.dailyPoints ?: 0
                        )
                    } ?: listOf()
            )
            // A null dailyProgress list becomes an empty list, so downstream code never has to
            // handle null days.
            collector.emit(userJourney)
        }
    }
}
