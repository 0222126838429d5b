/*
 * Domain-facing music source: recommendations take no arguments, so implementations choose the
 * language themselves, while processing takes a song id; results come wrapped in Resource.
 */
package com.dalrivan.speakly.features.music.repository

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.MusicRecommendation
import com.dalrivan.speakly.libraries.speaklyDomain.ProcessMusic
import io.reactivex.Observable

interface MusicRepository {
    fun getMusicRecommendationsResource(): Observable<Resource<List<MusicRecommendation>>>
    fun processMusic(songId: Long): Observable<Resource<ProcessMusic>>
}
