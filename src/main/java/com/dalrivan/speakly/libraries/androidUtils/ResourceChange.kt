package com.dalrivan.speakly.libraries.androidUtils

/**
 * Previous is null for the first emission. The type parameter T is not used by either field.
 */
class ResourceChange<T>(private val previous: Resource<*>?, private val new: Resource<*>) {
    fun getCurrent(): Resource<*> = new
    fun getPrevious(): Resource<*>? = previous
}

// Read as typed properties by the review-mode screens and view models (their one form of the call):
// T is the payload type of both resources.
@Suppress("UNCHECKED_CAST")
val <T> ResourceChange<T>.current: Resource<T> get() = getCurrent() as Resource<T>

@Suppress("UNCHECKED_CAST")
val <T> ResourceChange<T>.previous: Resource<T>? get() = getPrevious() as Resource<T>?
