/*
 * Reads league standing: the user's position and a subleague's leaderboard by id. These return the
 * DTO itself, so a non-2xx reply throws Retrofit's HttpException instead of returning a Response.
 */
package com.dalrivan.speakly.core.speaklyremote.api

import com.dalrivan.speakly.core.speaklyremote.dto.LeaguePositionDto
import com.dalrivan.speakly.core.speaklyremote.dto.SubleagueLeaderboardDto
import retrofit2.http.GET
import retrofit2.http.Path

interface LeaguesApi {
    @GET("leagues/position/")
    suspend fun getLeaguesPosition(): LeaguePositionDto

    @GET("leagues/subleague/{subleague_id}/leaderboard/")
    suspend fun getSubleagueLeaderboard(
        @Path("subleague_id") subleagueId: Long,
    ): SubleagueLeaderboardDto
}
