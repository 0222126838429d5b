/*
 * Routes main-screen tab choices into the app's saved back stacks. Tab keys go through
 * navigateToMainScreen, which either parks the key as pendingHomeKey until the home stack exists
 * or trims or replaces the home stack so the key ends on top. Leaving WordBank also clears its
 * saved view-model state and broadcasts a reset after a delay. Community navigation first asks
 * CommunityRepository about deletion and access state, then either switches the home tab or pushes
 * a status, onboarding or guest sign-up screen onto the outer back stack. Launched work runs on
 * one MainScope held by this singleton.
 */
package com.dalrivan.speakly.navigation.navigators

import androidx.navigation3.runtime.NavKey
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import com.dalrivan.speakly.core.speaklymodel.community.CommunityAccessState
import com.dalrivan.speakly.core.speaklymodel.isGuest
import com.dalrivan.speakly.core.speaklyrepository.community.CommunityRepository
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import com.dalrivan.speakly.feature.wordbank.WordBankViewModel
import com.dalrivan.speakly.navigation.ClassroomKey
import com.dalrivan.speakly.navigation.CommunityKey
import com.dalrivan.speakly.navigation.ExploreKey
import com.dalrivan.speakly.navigation.GuestSignUpKey
import com.dalrivan.speakly.navigation.MyResultsKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import com.dalrivan.speakly.navigation.WordBankKey
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainScreenNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack,
    private val communityRepository: CommunityRepository,
    private val userRepository: UserRepository,
) : MainScreenNavigator {
    /**
     * MainScope uses the main dispatcher, so back stack edits made inside launched coroutines stay
     * on the main thread; nothing here cancels it.
     */
    private val scope = MainScope()

    private fun <T : NavKey> navigateToMainScreen(navKey: T) {
        // Before the home stack exists, only the key is stored and the method returns, so no
        // WordBank reset or event happens in that case.
        if (!savedStateNavBackStack.isHomeBackStackInitialized()) {
            savedStateNavBackStack.pendingHomeKey = navKey
            return
        }
        val backStack = savedStateNavBackStack.homeBackStack
        // Computed before the stack is edited, so it reflects whether WordBank was anywhere in the
        // stack before this navigation.
        val needsWordBankReset = backStack.any { it is WordBankKey } && navKey !is WordBankKey
        val containsKey = backStack.contains(navKey)
        // last() throws on an empty list, so this relies on an initialized home stack holding at
        // least one key.
        val isTopKey = backStack.last() == navKey
        // Example: stack [Explore, Classroom, MyResults] and navKey Classroom gives targetIndex 1,
        // and keys are popped until size is 2, leaving [Explore, Classroom]. If the key is absent
        // or already on top, the stack is rebuilt as that single key.
        if (containsKey && !isTopKey) {
            val targetIndex = backStack.indexOf(navKey)
            while (backStack.size > targetIndex + 1) {
                backStack.removeAt(backStack.size - 1)
            }
        } else {
            backStack.clear()
            backStack.add(navKey)
        }
        // Reset WordBank only when leaving WordBank for a different tab.
        if (needsWordBankReset) {
            WordBankViewModel.savedState = null
            // The broadcast waits NAVIGATION_ANIMATION_DURATION (350 ms), while savedState is
            // cleared at once.
            scope.launch {
                delay(NAVIGATION_ANIMATION_DURATION)
                broadcastAppEvent(SpeaklyAppEvent.WordBankReset)
            }
        }
    }

    /**
     * isGuest is compared with true, so a null user or a null or false isGuest both lead to
     * profile setup. For guests, SuccessScreenKey is stored as pendingPostAuthBackStackKey before
     * the sign-up screen is pushed.
     */
    private suspend fun pushProfileSetupOrGuestSignUp() {
        val user = userRepository.fetchMotivation()
        if (user != null && user.isGuest == true) {
            logEvent("[community-token] MainScreenNavigator guest -> GuestSignUpScreenKey, pendingPostAuthBackStackKey=Success")
            savedStateNavBackStack.pendingPostAuthBackStackKey = CommunityKey.SuccessScreenKey
            savedStateNavBackStack.backStack.add(
                GuestSignUpKey.GuestSignUpScreenKey(
                    source = "community",
                    communityOnboarding = true,
                )
            )
        } else {
            savedStateNavBackStack.backStack.add(CommunityKey.ProfileSetupScreenKey)
        }
    }

    override fun navigateToClassroom() {
        navigateToMainScreen(ClassroomKey.ClassroomScreenKey)
    }

    override fun navigateToCommunity() {
        // The repository checks run in a coroutine, so this returns before any navigation happens.
        scope.launch {
            // Deletion is checked before access state, so a deleted profile shows
            // ProfileDeletedScreenKey whatever its access state.
            val deleted = communityRepository.isDeleted()
            if (deleted) {
                logEvent("[community-token] MainScreenNavigator.navigateToCommunity deleted -> ProfileDeletedScreenKey")
                navigateToMainScreen(CommunityKey.ProfileDeletedScreenKey)
            } else {
                // Only Active switches the home tab; every other state pushes a screen onto the
                // outer backStack above the current screens.
                when (val state = communityRepository.getAccessState()) {
                    CommunityAccessState.Active -> {
                        logEvent("[community-token] MainScreenNavigator.navigateToCommunity active -> MainScreenKey")
                        navigateToMainScreen(CommunityKey.MainScreenKey)
                    }
                    CommunityAccessState.Frozen -> {
                        logEvent("[community-token] MainScreenNavigator.navigateToCommunity -> FrozenScreenKey")
                        savedStateNavBackStack.backStack.add(CommunityKey.FrozenScreenKey)
                    }
                    CommunityAccessState.RecoveredUnderReview -> {
                        logEvent("[community-token] MainScreenNavigator.navigateToCommunity -> RecoveredUnderReviewScreenKey")
                        savedStateNavBackStack.backStack.add(CommunityKey.RecoveredUnderReviewScreenKey)
                    }
                    is CommunityAccessState.Banned -> {
                        logEvent("[community-token] MainScreenNavigator.navigateToCommunity -> BannedScreenKey")
                        savedStateNavBackStack.backStack.add(CommunityKey.BannedScreenKey(state.reason, state.banId, state.canAppeal))
                    }
                    is CommunityAccessState.Appealed -> {
                        logEvent("[community-token] MainScreenNavigator.navigateToCommunity -> AppealSubmittedScreenKey")
                        savedStateNavBackStack.backStack.add(CommunityKey.AppealSubmittedScreenKey)
                    }
                    is CommunityAccessState.PermanentlyBanned -> {
                        logEvent("[community-token] MainScreenNavigator.navigateToCommunity -> PermanentlyBannedScreenKey")
                        savedStateNavBackStack.backStack.add(CommunityKey.PermanentlyBannedScreenKey(state.reason))
                    }
                    CommunityAccessState.Onboarding -> {
                        logEvent("[community-token] MainScreenNavigator.navigateToCommunity onboarding -> ProfileSetupScreenKey")
                        pushProfileSetupOrGuestSignUp()
                    }
                    CommunityAccessState.NotActivated -> {
                        // A valid token sends a NotActivated user into the same onboarding path as
                        // Onboarding; otherwise the community intro key is pushed.
                        val valid = communityRepository.hasValidToken()
                        logEvent("[community-token] MainScreenNavigator.navigateToCommunity valid=$valid")
                        if (valid) {
                            pushProfileSetupOrGuestSignUp()
                        } else {
                            savedStateNavBackStack.backStack.add(CommunityKey.CommunityScreenKey)
                        }
                    }
                }
            }
        }
    }

    override fun navigateToExplore() {
        // Navigation happens synchronously; the reload event is broadcast afterwards in a
        // coroutine, with no delay.
        navigateToMainScreen(ExploreKey.ExploreScreenKey())
        scope.launch {
            broadcastAppEvent(SpeaklyAppEvent.ExploreReload)
        }
    }

    override fun navigateToMyResults() {
        navigateToMainScreen(MyResultsKey.MyResultsScreenKey)
    }

    override fun navigateToWordBank() {
        navigateToMainScreen(WordBankKey.WordBankScreenKey())
        scope.launch {
            broadcastAppEvent(SpeaklyAppEvent.WordBankReload)
        }
    }

    /**
     * Binds the interface to this class as a singleton, so all callers share one instance, one
     * scope and its pending coroutines.
     */
    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {
        @Binds
        @Singleton
        fun bind(impl: MainScreenNavigatorImpl): MainScreenNavigator
    }

    private companion object {
        // Delay before emitting the WordBank reset event.
        const val NAVIGATION_ANIMATION_DURATION = 350L
    }
}
