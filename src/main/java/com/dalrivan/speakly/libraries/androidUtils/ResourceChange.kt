package com.dalrivan.speakly.libraries.androidUtils

/**
 * Previous is null for the first emission. The type parameter T is not used by either field.
 */
class ResourceChange<T>(private val previous: Resource<*>?, private val new: Resource<*>) {
    fun getCurrent(): Resource<*> = new
    fun getPrevious(): Resource<*>? = previous
}
