package com.dalrivan.speakly.libraries.androidUtils

/**
 * Wraps a value together with a flag telling whether it has already been consumed.
 */
class Once<T>(val value: T) {
    /**
     * Only this class can set the flag, and it never goes back to false.
     */
    var isConsumed: Boolean = false
        private set


    /**
     * Does not stop getValue; callers must check isConsumed themselves.
     */
    fun markConsumed() {
        isConsumed = true
    }
}
