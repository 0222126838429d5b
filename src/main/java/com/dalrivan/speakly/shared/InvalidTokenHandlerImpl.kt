package com.dalrivan.speakly.shared

import com.dalrivan.speakly.core.androidutils.InvalidTokenHandler
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.androidutils.support.Support
import com.dalrivan.speakly.core.speaklylocal.global.GlobalLocalDataSource
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.navigation.OnboardingKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import dagger.Lazy
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The backend rejected the stored token (HTTP 401): the user is signed out the way the app start
 * signs out a corrupt user, and the app goes back to the landing screen. The user repository and
 * the support chat are taken lazily: both reach this handler through the remote response processor.
 */
@Singleton
class InvalidTokenHandlerImpl @Inject constructor(
    private val userRepository: Lazy<UserRepository>,
    private val globalLocalDataSource: GlobalLocalDataSource,
    private val support: Lazy<Support>,
    private val savedStateNavBackStack: SavedStateNavBackStack,
) : InvalidTokenHandler {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onInvalidToken() {
        logEvent("invalid token: signing the user out")
        scope.launch {
            withContext(Dispatchers.IO) {
                userRepository.get().clearUser()
                globalLocalDataSource.clear()
            }
            support.get().stop()
            // Before the first screen exists there is nothing to leave; the splash routes by itself.
            if (savedStateNavBackStack.isBackStackInitialized()) {
                savedStateNavBackStack.backStack.clear()
                savedStateNavBackStack.backStack.add(OnboardingKey.LandingScreenKey)
            }
        }
    }
}
