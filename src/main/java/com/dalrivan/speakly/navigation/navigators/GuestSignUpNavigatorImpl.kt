/*
 * Drives navigation out of guest sign-up. Sign-in pushes onto the root back stack. Finishing moves
 * to Classroom: it takes and clears any pending post-auth key, marks Classroom as the pending home
 * key, then rebuilds the root stack on the main thread. The rebuilt stack holds Home plus the key
 * that PostAuthCommunityRouter resolves.
 */
package com.dalrivan.speakly.navigation.navigators

import androidx.navigation3.runtime.NavKey
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.feature.onboarding.guestsignup.GuestSignUpNavigator
import com.dalrivan.speakly.navigation.ClassroomKey
import com.dalrivan.speakly.navigation.HomeKey
import com.dalrivan.speakly.navigation.OnboardingKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class GuestSignUpNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack,
    private val postAuthCommunityRouter: PostAuthCommunityRouter,
) : GuestSignUpNavigator {

    // Self-managed main-thread scope for resolving the post-auth key.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The source string and the community flag are passed through unchanged in the sign-in key.
     */
    override fun navigateToLogIn(source: String, communityOnboarding: Boolean) {
        savedStateNavBackStack.backStack.add(
            OnboardingKey.SignInScreenKey(source, communityOnboarding)
        )
    }

    override fun navigateToClassroom() {
        // The key is read and then set to null before the coroutine starts, so a second call
        // cannot replay it.
        val postAuthKey = savedStateNavBackStack.pendingPostAuthBackStackKey
        savedStateNavBackStack.pendingPostAuthBackStackKey = null
        // Set synchronously, before the root stack is rebuilt.
        savedStateNavBackStack.pendingHomeKey = ClassroomKey.ClassroomScreenKey
        logEvent(
            "[community-token] GuestSignUpNavigator.navigateToClassroom " +
                "postAuthKey=${postAuthKey?.javaClass?.simpleName}",
        )
        scope.launch {
            // With no pending key, resolution is skipped and pending stays null.
            val pending: NavKey? = postAuthKey?.let { postAuthCommunityRouter.resolve(it, "GuestSignUpNavigator") }

            // The stack is cleared only after resolution finishes, so until then the current
            // screens remain. A null result gives [Home]; a resolved key K gives [Home, K].
            savedStateNavBackStack.backStack.apply {
                clear()
                add(HomeKey.HomeScreenKey)
                if (pending != null) add(pending)
            }
        }
    }

    override fun navigateBack() {
        savedStateNavBackStack.popBackStack()
    }

    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {
        @Binds
        @Singleton
        fun bind(impl: GuestSignUpNavigatorImpl): GuestSignUpNavigator
    }
}
