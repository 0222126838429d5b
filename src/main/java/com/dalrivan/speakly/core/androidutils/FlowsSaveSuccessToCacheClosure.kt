/*
 * Passes the data of each Success resource to onSuccess and ignores any other Resource value.
 */
package com.dalrivan.speakly.core.androidutils

internal class FlowsSaveSuccessToCacheClosure(
    private val onSuccess: (Any?) -> Unit
) : suspend (Resource<Any?>) -> Unit {

    override suspend fun invoke(value: Resource<Any?>) {
        if (value is Resource.Success) {
            onSuccess(value.data)
        }
    }
}
