/*
 * Hook with one suspending method to run once a user has registered.
 */
package com.dalrivan.speakly.core.speaklylocal.global

interface OnUserRegisteredCallback {
    suspend fun onUserRegistered()
}
