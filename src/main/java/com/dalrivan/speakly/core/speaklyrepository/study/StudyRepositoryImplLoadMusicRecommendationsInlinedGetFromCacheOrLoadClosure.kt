/*
 * Yields the music recommendations for one id. It answers from the repository's in-memory cache
 * when that holds a list. Otherwise it maps the remote response into domain models, wraps it as a
 * Resource and hands the list to the cache writer.
 */
package com.dalrivan.speakly.core.speaklyrepository.study

import com.dalrivan.speakly.core.androidutils.ErrorsProcessErrorsInlinedMapClosure
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.mapToResource
import com.dalrivan.speakly.core.androidutils.saveSuccessToCache
import com.dalrivan.speakly.core.speaklymodel.MusicRecommendation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

class StudyRepositoryImplLoadMusicRecommendationsInlinedGetFromCacheOrLoadClosure(
    val repository: StudyRepositoryImpl,
    val id: Long,
) : suspend (FlowCollector<Resource<List<MusicRecommendation>>>) -> Unit {

    // Serves cached recommendations if present, otherwise loads them remotely and stores the result.
    override suspend fun invoke(collector: FlowCollector<Resource<List<MusicRecommendation>>>) {
        // Any cached list, even an empty one, skips the remote call, and the cache is not keyed by
        // id, so a list stored for one id is served for every id.
        val cached = repository.cache.musicRecommendations
        if (cached != null) {
            collector.emit(Resource.Success(cached))
            return
        }
        // emitAll forwards every item of the wrapped remote flow to this collector. A null songs
        // list becomes an empty list before wrapping. The lambda passed to saveSuccessToCache
        // writes the list into repository.cache.
        collector.emitAll(
            ErrorsProcessErrorsInlinedMapClosure(
                repository.remoteDataSource.getMusicRecommendations(id)
                    .map { dto ->
                        dto.songs?.map { song ->
                            val spotifyUrl = song.spotifyUrl.orEmpty()
                            // The track id is the last path segment of the Spotify URL.
                            val trackId = spotifyUrl.substringAfterLast("/", "")
                            // Missing fields fall back to 0, an empty string or false. A URL with
                            // no slash, or one ending in a slash, gives an empty track id and so
                            // an empty app URI, while ".../track/abc" gives "spotify:track:abc".
                            MusicRecommendation(
                                id = song.id ?: 0L,
                                artist = song.artist.orEmpty(),
                                title = song.title.orEmpty(),
                                coverUrl = song.coverUrl.orEmpty(),
                                spotifyWebUrl = spotifyUrl,
                                spotifyAppUri = if (trackId.isNotEmpty()) "spotify:track:$trackId" else "",
                                isUnlocked = song.isUnlocked ?: false,
                                triggerWordNumber = song.triggerWordNumber ?: 0,
                            )
                        }.orEmpty()
                    }
                    .mapToResource()
            ).saveSuccessToCache { recommendations -> repository.cache.musicRecommendations = recommendations }
        )
    }
}
