/*
 * Declares the Retrofit endpoints for music: a GET fetching recommended songs for a flang id, and
 * a POST that submits one song by id for processing.
 */
package com.dalrivan.speakly.features.music.remote

import com.dalrivan.speakly.features.music.remote.dto.MusicRecommendationsDTO
import com.dalrivan.speakly.features.music.remote.dto.ProcessMusicDTO
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface MusicApi {
    /**
     * Returning Response lets HTTP error statuses arrive as emitted values, not stream errors.
     */
    @GET("music-recommendations/{flang_id}/")
    fun getMusicRecommendations(
        @Path("flang_id") flangId: Long
    ): Observable<Response<MusicRecommendationsDTO>>

    @POST("music-recommendations/{song_id}/process/")
    fun processMusic(@Path("song_id") songId: Long): Observable<Response<ProcessMusicDTO>>
}
