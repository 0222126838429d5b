/*
 * Single-method callback contract for reacting to an invalid token, with no arguments and no
 * result.
 */
package com.dalrivan.speakly.core.androidutils

interface InvalidTokenHandler {
    fun onInvalidToken()
}
