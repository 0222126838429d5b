/*
 * Drives the onboarding flow by editing the shared saved-state back stack. Most steps push a
 * screen, the feature-tour and paywall steps replace the top entry, and finishing onboarding
 * rebuilds the stack around home. On finishing, any key stored for after sign-in is taken and
 * cleared, and classroom becomes the pending home key. A coroutine then asks
 * PostAuthCommunityRouter where the stored key should lead before the stack is rebuilt. A Hilt
 * module binds the class as the singleton onboarding navigator.
 */
package com.dalrivan.speakly.navigation.navigators

import androidx.navigation3.runtime.NavKey
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.navigation.ClassroomKey
import com.dalrivan.speakly.navigation.HomeKey
import com.dalrivan.speakly.navigation.OnboardingKey
import com.dalrivan.speakly.navigation.PaywallKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class OnboardingNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack,
    private val postAuthCommunityRouter: PostAuthCommunityRouter,
) : OnboardingNavigator {

    /**
     * No call in this class cancels this main-thread scope, so routing started by
     * navigateToClassroom is not tied to any screen's lifetime.
     */
    private val scope = MainScope()

    override fun navigateBack() {
        savedStateNavBackStack.popBackStack()
    }

    override fun navigateFromFeatureTourToPaywall() {
        // Swaps the feature tour for the paywall so back skips the tour; removeLast throws on an
        // empty list, so the stack must hold an entry.
        savedStateNavBackStack.backStack.removeLast()
        savedStateNavBackStack.backStack.add(PaywallKey.PaywallScreenKey("Onboarding"))
    }

    fun navigateToChooseFlang() {
        savedStateNavBackStack.backStack.add(OnboardingKey.ChooseLanguageScreenKey)
    }

    override fun navigateToChooseInterfaceLanguage() {
        savedStateNavBackStack.backStack.add(OnboardingKey.ChooseInterfaceLanguageScreenKey)
    }

    override fun navigateToClassroom() {
        // The stored key is read and cleared before launching, so a second call sees null and
        // cannot route the same key twice.
        val postAuthKey: NavKey? = savedStateNavBackStack.pendingPostAuthBackStackKey
        savedStateNavBackStack.pendingPostAuthBackStackKey = null
        // This is set first; the router may overwrite it with a community screen, and in that case
        // it returns null.
        savedStateNavBackStack.pendingHomeKey = ClassroomKey.ClassroomScreenKey
        logEvent("[community-token] OnboardingNavigator.navigateToClassroom postAuthKey=${postAuthKey?.javaClass?.simpleName}")
        // Example: with a stored ProfileSetup key and an Active community state, resolve sets the
        // pending home key to the community main screen and returns null, so the stack ends as
        // home alone.
        scope.launch {
            val destination = postAuthKey?.let {
                postAuthCommunityRouter.resolve(it, "OnboardingNavigator")
            }
            // Clearing drops every onboarding screen so back cannot reach them; home sits at the
            // bottom with any resolved destination on top.
            savedStateNavBackStack.backStack.apply {
                clear()
                add(HomeKey.HomeScreenKey)
                destination?.let { add(it) }
            }
        }
    }

    override fun navigateToFeatureTour() {
        // Swaps out the caller's entry rather than stacking on it; this also needs a non-empty
        // stack.
        savedStateNavBackStack.backStack.removeLast()
        savedStateNavBackStack.backStack.add(OnboardingKey.FeatureTourScreenKey)
    }

    override fun navigateToGetStarted() {
        navigateToChooseFlang()
    }

    override fun navigateToLogIn() {
        savedStateNavBackStack.backStack.add(OnboardingKey.SignInScreenKey("welcome"))
    }

    override fun navigateToOnboardingAllSetUp() {
        savedStateNavBackStack.backStack.add(OnboardingKey.OnboardingAllSetUpScreenKey)
    }

    override fun navigateToPasswordRecovery() {
        savedStateNavBackStack.backStack.add(OnboardingKey.PasswordRecoveryScreenKey)
    }

    fun navigateToPaywall(openedFrom: PaywallOpenedFrom) {
        // Passes openedFrom.name as the paywall's source, while the feature-tour path passes a
        // literal string.
        savedStateNavBackStack.backStack.add(PaywallKey.PaywallScreenKey(openedFrom.name))
    }

    fun navigateToRequestLanguage(startStep: String) {
        savedStateNavBackStack.backStack.add(OnboardingKey.RequestLanguageScreenKey(startStep))
    }

    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {

        @Binds
        @Singleton
        fun bind(impl: OnboardingNavigatorImpl): OnboardingNavigator
    }
}
