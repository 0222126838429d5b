/*
 * Holds one load's state: idle, loading, success with data, or error with a throwable.
 * getDataOrNull returns data only from Success.
 */
package com.dalrivan.speakly.core.androidutils

sealed class Resource<out T> {
    data object Idle : Resource<Nothing>()

    data object Loading : Resource<Nothing>()

    /**
     * unique takes part in equals, so two results with the same data still differ when unique
     * differs.
     */
    data class Success<T>(val data: T, val unique: Any? = null) : Resource<T>()

    data class Error(
        val throwable: Throwable = RuntimeException(),
        val auxiliaryErrorData: ErrorData? = null,
        val unique: Any? = null
    ) : Resource<Nothing>()

    companion object {
        fun <T> getDataOrNull(resource: Resource<T>) =
            (resource as? Success<*>)?.data
    }
}
