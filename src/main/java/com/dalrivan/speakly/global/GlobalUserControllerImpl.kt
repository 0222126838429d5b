package com.dalrivan.speakly.global

import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.GlobalUserController
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepositoryCache
import timber.log.Timber

/**
 * Acts on the signed-in user through the user and global repositories: refreshing fetches the user
 * again (the repository stores the answer), reloading drops the loads kept in memory and fetches
 * the user and study progress after a sign-in or sign-up, and clearing drops the stored session,
 * the user caches and the auth data.
 */
class GlobalUserControllerImpl(
    private val userRepository: UserRepository,
    private val globalRepository: GlobalRepository,
    private val userCache: UserRepositoryCache,
) : GlobalUserController {

    override fun refreshUser() {
        userRepository.loadUserProfile(true).subscribe({}, { Timber.e(it) })
    }

    override fun reloadUserData() {
        userCache.clear()
        userRepository.loadInitialUserData().subscribe({}, { Timber.e(it) })
    }

    override fun clearUserData() {
        userRepository.clearUserCache()
        globalRepository.authData = null
    }
}
