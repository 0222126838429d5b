/*
 * Mutable holder for a cached value and its timestamp, both initially null.
 */
package com.dalrivan.speakly.libraries.androidUtils

class Cache<T> {
    var value: T? = null
    var timestamp: Long? = null
}
