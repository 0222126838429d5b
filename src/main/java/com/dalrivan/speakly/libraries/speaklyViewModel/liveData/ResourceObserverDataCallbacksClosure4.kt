package com.dalrivan.speakly.libraries.speaklyViewModel.liveData

import com.dalrivan.speakly.libraries.androidUtils.Resource

/**
 * Routes the payload of a Resource, and the throwable of a failure, to the callback for its type.
 */
internal class ResourceObserverDataCallbacksClosure4(
    private val onSuccess: (Any?) -> Unit,
    private val onLoading: (Any?) -> Unit,
    private val onFailure: (Throwable, Any?) -> Unit
) : (Resource<*>) -> Unit {
    /**
     * A failure hands over its payload together with the throwable, so the failure callback can
     * still show the last data it had.
     */
    override fun invoke(resource: Resource<*>) {
        when (resource) {
            is Resource.Success -> onSuccess(resource.payload)
            is Resource.Loading -> onLoading(resource.payload)
            is Resource.Failure -> onFailure(resource.throwable, resource.payload)
        }
    }
}
