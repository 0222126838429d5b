/*
 * Collects Resource results by key, later puts replacing earlier ones, and reports failure or
 * loading across all of them.
 */
package com.dalrivan.speakly.libraries.androidUtils

class CombinedResource {
    private val results = mutableMapOf<String, Resource<*>>()

    /**
     * first throws NoSuchElementException when nothing failed, so check hasFailure() first.
     */
    val firstFailure get() = results.values.first { it is Resource.Failure<*> } as Resource.Failure<*>

    fun hasFailure() = results.values.any { it is Resource.Failure<*> }

    fun isLoading() = results.values.any {
        it is Resource.Loading<*>
    } && !results.values.any {
        it is Resource.Failure<*>
    }

    fun put(key: String, res: Resource<*>) {
        results[key] = res
    }
}
