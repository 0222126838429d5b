/*
 * In-memory UserRepositoryCache whose fields start empty or false. clear() nulls both Resource
 * slots and swaps in a new empty map, but leaves isLoaded and isRefreshing untouched.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.user

import com.dalrivan.speakly.libraries.androidUtils.Resource

class UserRepositoryCacheImpl : UserRepositoryCache {

    override var cachedResource: Resource<*>? = null
    override var userResource: Resource<*>? = null

    override var cache: Map<String, *> = mutableMapOf<String, Any>()

    override var isLoaded: Boolean = false

    override var isRefreshing: Boolean = false

    override fun clear() {
        cachedResource = null
        userResource = null
        cache = mutableMapOf<String, Any>()
    }
}
