/*
 * Routes the paywall's exits over the shared saved-state back stack. Back pops and FAQ pushes a
 * screen. A successful purchase resets the stack to home alone, with classroom as the pending home
 * key. A Hilt module binds the class as the singleton paywall navigator.
 */
package com.dalrivan.speakly.navigation.navigators

import com.dalrivan.speakly.feature.paywall.PaywallNavigator
import com.dalrivan.speakly.navigation.ClassroomKey
import com.dalrivan.speakly.navigation.GuestSignUpKey
import com.dalrivan.speakly.navigation.HomeKey
import com.dalrivan.speakly.navigation.LanguagesAndSubscriptionKey
import com.dalrivan.speakly.navigation.PaywallKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Singleton

class PaywallNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack,
) : PaywallNavigator {

    override fun goBack() {
        savedStateNavBackStack.popBackStack()
    }

    override fun goToFaq() {
        savedStateNavBackStack.backStack.add(LanguagesAndSubscriptionKey.FaqScreenKey)
    }

    override fun goToGuestSignUpOnPurchaseSuccess() {
        // Order matters: the reset runs first, then sign-up is pushed onto the fresh stack, giving
        // home beneath sign-up. Reversed, the clear would discard sign-up.
        goToNextOnPurchaseSuccess()
        savedStateNavBackStack.backStack.add(GuestSignUpKey.GuestSignUpScreenKey("day0_reminder"))
    }

    override fun goToNextOnPurchaseSuccess() {
        // Unlike navigateToClassroom, this reset neither reads nor clears a stored post-auth key.
        savedStateNavBackStack.pendingHomeKey = ClassroomKey.ClassroomScreenKey
        savedStateNavBackStack.backStack.apply {
            clear()
            add(HomeKey.HomeScreenKey)
        }
    }

    override fun goToOnboardingExitOffer() {
        // Replaces the top entry with the exit offer, so back from the offer skips the screen that
        // opened it; removeLast throws if the stack is empty.
        savedStateNavBackStack.backStack.removeLast()
        savedStateNavBackStack.backStack.add(PaywallKey.ExitOfferScreenKey)
    }

    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {

        @Binds
        @Singleton
        fun bind(impl: PaywallNavigatorImpl): PaywallNavigator
    }
}
