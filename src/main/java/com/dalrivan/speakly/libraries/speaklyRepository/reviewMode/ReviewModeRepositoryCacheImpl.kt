/*
 * Holds the cached Resource in one in-memory field, which lasts only as long as this instance.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.reviewMode

import com.dalrivan.speakly.libraries.androidUtils.Resource

class ReviewModeRepositoryCacheImpl : ReviewModeRepositoryCache {
    private var resource: Resource<*>? = null

    /**
     * Each call overwrites the previous value, and passing null clears it.
     */
    override fun setResource(resource: Resource<*>?) {
        this.resource = resource
    }

    override fun getResource(): Resource<*>? {
        return resource
    }
}
