/*
 * Contract for loading a user's subleague leaderboard, reading the last loaded one, and storing,
 * clearing or reading a per-user period-end string.
 */
package com.dalrivan.speakly.core.speaklyrepository.leagues

import com.dalrivan.speakly.core.speaklyremote.dto.SubleagueLeaderboardDto

interface LeaguesRepository {
    suspend fun loadLeaderboard(
        activeUserId: Long,
    ): SubleagueLeaderboardDto

    suspend fun setPeriodEnd(userId: Long, iso: String)

    suspend fun clearPeriodEnd(userId: Long)

    suspend fun getPeriodEnd(userId: Long): String?

    val leaderboard: SubleagueLeaderboardDto?
}
