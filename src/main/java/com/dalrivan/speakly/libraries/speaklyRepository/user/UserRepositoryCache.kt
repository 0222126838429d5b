/*
 * Shared user-repository cache state: load and refresh flags, two Resource slots, a keyed map, and
 * clear().
 */
package com.dalrivan.speakly.libraries.speaklyRepository.user

import com.dalrivan.speakly.libraries.androidUtils.Resource

interface UserRepositoryCache {

    var isLoaded: Boolean

    var userResource: Resource<*>?

    var isRefreshing: Boolean

    var cachedResource: Resource<*>?

    val cache: Map<String, *>

    fun clear()
}
