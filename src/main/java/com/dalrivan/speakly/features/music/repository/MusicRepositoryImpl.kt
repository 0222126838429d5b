/*
 * Builds the music repository over the remote source: DTOs become domain models, are wrapped into
 * Resource, pass the shared error handling and run on the io scheduler. Recommendations also go
 * through a provider backed by the cache and write successes back to it; processing results are
 * not cached.
 */
package com.dalrivan.speakly.features.music.repository

import com.dalrivan.speakly.features.music.remote.MusicRemoteDataSource
import com.dalrivan.speakly.features.music.remote.dto.MusicRecommendationsDTO
import com.dalrivan.speakly.features.music.remote.dto.ProcessMusicDTO
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.androidUtils.rx.getFromProvider
import com.dalrivan.speakly.libraries.androidUtils.rx.mapToResource
import com.dalrivan.speakly.libraries.androidUtils.rx.saveSuccessToCache
import com.dalrivan.speakly.libraries.speaklyDomain.MusicRecommendation
import com.dalrivan.speakly.libraries.speaklyDomain.ProcessMusic
import com.dalrivan.speakly.libraries.speaklyRepository.errorHandling.processErrors
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class MusicRepositoryImpl(
    private val remoteDataSource: MusicRemoteDataSource,
    private val cache: MusicRepositoryCache,
    private val userRepository: UserRepository
) : MusicRepository {
    override fun getMusicRecommendationsResource(): Observable<Resource<List<MusicRecommendation>>> {
        // Read eagerly, outside the stream, so a null flang throws to the caller before any
        // Observable exists.
        val flang = userRepository.flang!!
        return remoteDataSource
            .getMusicRecommendations(flang.id)
            .map { it.toRecommendations() }
            .mapToResource()
            .processErrors()
            .getFromProvider { cache.getResource()!! }
            .saveSuccessToCache { cache.setResource(it ) }
            .subscribeOn(Schedulers.io())
    }

    override fun processMusic(songId: Long): Observable<Resource<ProcessMusic>> =
        remoteDataSource
            .processMusic(songId)
            .map { it.toProcessMusic() }
            .mapToResource()
            .processErrors()
            .subscribeOn(Schedulers.io())

    /**
     * Each !! throws inside map when a key was missing, ending the stream with an error instead of
     * skipping that song.
     */
    private fun MusicRecommendationsDTO.toRecommendations() = getSongs()!!.map {
        MusicRecommendation(
            id = it.getId()!!,
            artist = it.getArtist()!!,
            title = it.getTitle()!!,
            coverUrl = it.getCoverUrl()!!,
            spotifyWebUrl = it.getSpotifyUrl()!!,
            spotifyAppUri = "spotify:track:" + it.getSpotifyUrl()!!.replace("https://open.spotify.com/track/", ""),
            isUnlocked = it.getIsUnlocked()!!,
            triggerWordNumber = it.getTriggerWordNumber()!!
        )
    }

    /**
     * A missing flag counts as false.
     */
    private fun ProcessMusicDTO.toProcessMusic() = ProcessMusic(getIsPointsAchieved() ?: false)
}
