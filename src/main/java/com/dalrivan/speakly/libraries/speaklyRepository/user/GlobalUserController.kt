/*
 * Contract for refreshing, reloading and clearing the current user's data.
 */
package com.dalrivan.speakly.libraries.speaklyRepository.user

interface GlobalUserController {
    fun refreshUser()
    fun reloadUserData()
    fun clearUserData()
}
