/*
 * Declares a one-slot store holding a nullable Resource of any type.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.reviewMode

import com.dalrivan.speakly.libraries.androidUtils.Resource

interface ReviewModeRepositoryCache {
    fun setResource(resource: Resource<*>?)
    fun getResource(): Resource<*>?
}
