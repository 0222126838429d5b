/*
 * Single-slot store for the recommendations Resource; get may return null and set accepts null.
 */
package com.dalrivan.speakly.features.music.repository

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.MusicRecommendation

interface MusicRepositoryCache {
    fun getResource(): Resource<List<MusicRecommendation>>?
    fun setResource(resource: Resource<List<MusicRecommendation>>?)
}
