/*
 * Adapts MusicApi to MusicRemoteDataSource by passing each emitted Retrofit Response through the
 * shared RemoteResponseProcessor, whose result becomes the emitted DTO.
 */
package com.dalrivan.speakly.features.music.remote

import com.dalrivan.speakly.features.music.remote.dto.MusicRecommendationsDTO
import com.dalrivan.speakly.features.music.remote.dto.ProcessMusicDTO
import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import io.reactivex.Observable

class MusicRemoteDataSourceImpl(
    private val api: MusicApi,
    private val responseProcessor: RemoteResponseProcessor
) : MusicRemoteDataSource {
    /**
     * No request is made until subscription, and anything the processor throws inside map reaches
     * subscribers as onError.
     */
    override fun getMusicRecommendations(flangId: Long): Observable<MusicRecommendationsDTO> =
        api.getMusicRecommendations(flangId).map { responseProcessor.process(it) }

    override fun processMusic(songId: Long): Observable<ProcessMusicDTO> =
        api.processMusic(songId).map { responseProcessor.process(it) }
}
