/*
 * Sends a Resource to its type's callback and then to onAny, so onAny runs after each Success,
 * Loading or Failure. onAny is the second constructor parameter, so positional callers pass
 * onSuccess, onAny, onLoading, onFailure in that order.
 */
package com.dalrivan.speakly.libraries.speaklyViewModel.liveData

import com.dalrivan.speakly.libraries.androidUtils.Resource

/**
 * Routes a Resource to the callback for its type, then to [onAny].
 */
internal class ResourceObserverCallbacksClosure5(
    private val onSuccess: (Resource<*>) -> Unit,
    private val onAny: (Resource<*>) -> Unit,
    private val onLoading: (Resource<*>) -> Unit,
    private val onFailure: (Resource<*>) -> Unit
) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        when (resource) {
            is Resource.Success -> {
                onSuccess(resource)
                onAny(resource)
            }
            is Resource.Loading -> {
                onLoading(resource)
                onAny(resource)
            }
            is Resource.Failure -> {
                onFailure(resource)
                onAny(resource)
            }
        }
    }
}
