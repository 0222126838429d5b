/*
 * Routes settings-area actions. FAQ and base-language changes nest in the home stack and back pops
 * that home stack. The level test and paywall are pushed onto the root stack.
 */
package com.dalrivan.speakly.navigation.navigators

import com.dalrivan.speakly.feature.languagesandsubscriptions.LanguagesAndSubscriptionsNavigator
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.navigation.LanguagesAndSubscriptionKey
import com.dalrivan.speakly.navigation.LevelTestKey
import com.dalrivan.speakly.navigation.PaywallKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton

class LanguagesAndSubscriptionsNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack,
) : LanguagesAndSubscriptionsNavigator {
    override fun navigateBack() {
        // Pops the home stack only, so it undoes the FAQ or base-language pushes and not the
        // root-stack pushes.
        savedStateNavBackStack.popHomeBackStack()
    }

    override fun navigateToChangeBlang() {
        // Both settings screens use object keys, so repeated taps push duplicate entries.
        savedStateNavBackStack.homeBackStack.add(LanguagesAndSubscriptionKey.ChangeBlangScreenKey)
    }

    override fun navigateToFaq() {
        savedStateNavBackStack.homeBackStack.add(LanguagesAndSubscriptionKey.FaqScreenKey)
    }

    override fun navigateToLevelTest() {
        // Root-stack push: the level test intro covers the whole home container.
        savedStateNavBackStack.backStack.add(LevelTestKey.LevelTestIntroScreenKey)
    }

    override fun navigateToPaywall(openedFrom: PaywallOpenedFrom) {
        // Only the name of openedFrom goes into the key.
        savedStateNavBackStack.backStack.add(PaywallKey.PaywallScreenKey(openedFrom.name))

    }

    /**
     * Binds LanguagesAndSubscriptionsNavigator to this class as a singleton.
     */
    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {
        @Binds
        @Singleton
        fun bind(impl: LanguagesAndSubscriptionsNavigatorImpl): LanguagesAndSubscriptionsNavigator
    }
}
