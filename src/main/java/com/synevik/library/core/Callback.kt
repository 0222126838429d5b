package com.synevik.library.core

/**
 * The answer to a SyneVik call: onSuccess with its result, or onError with one of the
 * [SyneVikErrors] codes or a message.
 */
abstract class Callback<T> {
    abstract fun onSuccess(data: T)

    abstract fun onError(err: String)
}
