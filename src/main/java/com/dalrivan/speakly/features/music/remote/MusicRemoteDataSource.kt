/*
 * Contract for the remote music calls, emitting the decoded response bodies rather than Retrofit
 * Response wrappers.
 */
package com.dalrivan.speakly.features.music.remote

import com.dalrivan.speakly.features.music.remote.dto.MusicRecommendationsDTO
import com.dalrivan.speakly.features.music.remote.dto.ProcessMusicDTO
import io.reactivex.Observable

interface MusicRemoteDataSource {
    fun getMusicRecommendations(flangId: Long): Observable<MusicRecommendationsDTO>
    fun processMusic(songId: Long): Observable<ProcessMusicDTO>
}
