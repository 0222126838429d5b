/*
 * Fetches leaderboards through LeaguesApi and keeps the latest response in memory, while the
 * period-end calls go straight to LeaguesPeriodFeature. The leaderboard property stays null until
 * a load succeeds.
 */
package com.dalrivan.speakly.core.speaklyrepository.leagues

import javax.inject.Inject
import com.dalrivan.speakly.core.speaklylocal.leagues.LeaguesPeriodFeature
import com.dalrivan.speakly.core.speaklyremote.api.LeaguesApi
import com.dalrivan.speakly.core.speaklyremote.dto.SubleagueLeaderboardDto

internal class LeaguesRepositoryImpl @Inject constructor(
    private val api: LeaguesApi,
    private val periodFeature: LeaguesPeriodFeature,
) : LeaguesRepository {
    /**
     * Volatile so that a response written on one thread can be seen by readers on other threads.
     * When loads overlap, the last one to finish wins.
     */
    @Volatile
    private var cachedLeaderboard: SubleagueLeaderboardDto? = null

    override val leaderboard: SubleagueLeaderboardDto?
        get() = cachedLeaderboard

    override suspend fun loadLeaderboard(activeUserId: Long): SubleagueLeaderboardDto {
        // The cache is written only after the call returns, so a call that throws leaves the old
        // value in place.
        return api.getSubleagueLeaderboard(activeUserId).also { response ->
            cachedLeaderboard = response
        }
    }

    override suspend fun setPeriodEnd(userId: Long, iso: String) {
        periodFeature.setPeriodEnd(userId, iso)
    }

    override suspend fun clearPeriodEnd(userId: Long) {
        periodFeature.clearPeriodEnd(userId)
    }

    override suspend fun getPeriodEnd(userId: Long): String? =
        periodFeature.getPeriodEnd(userId)
}
