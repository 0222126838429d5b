/*
 * Keeps the Resource in one in-memory field that starts null, so it lasts only as long as this
 * instance and setResource(null) empties it.
 */
package com.dalrivan.speakly.features.music.repository

import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyDomain.MusicRecommendation

class MusicRepositoryCacheImpl : MusicRepositoryCache {
    private var resource: Resource<List<MusicRecommendation>>? = null

    override fun getResource() = resource

    override fun setResource(resource: Resource<List<MusicRecommendation>>?) {
        this.resource = resource
    }
}
