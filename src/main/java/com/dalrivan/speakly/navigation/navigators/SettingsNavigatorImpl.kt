/*
 * Turns settings-screen navigation requests into edits of the shared SavedStateNavBackStack. Most
 * methods push one key onto backStack so the new screen sits above settings, and navigateBack
 * hands off to popBackStack. navigateToLanding clears the stack first. returnToClassroom stores
 * classroom as the pending home destination, then unwinds the stack down to the nearest home
 * entry. The nested Hilt module binds this class as the singleton SettingsNavigator.
 */
package com.dalrivan.speakly.navigation.navigators

import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.settings.SettingsNavigator
import com.dalrivan.speakly.navigation.ClassroomKey
import com.dalrivan.speakly.navigation.GuestSignUpKey
import com.dalrivan.speakly.navigation.HomeKey
import com.dalrivan.speakly.navigation.LanguagesAndSubscriptionKey
import com.dalrivan.speakly.navigation.LevelTestKey
import com.dalrivan.speakly.navigation.OnboardingKey
import com.dalrivan.speakly.navigation.PaywallKey
import com.dalrivan.speakly.navigation.SavedStateNavBackStack
import com.dalrivan.speakly.navigation.SettingsKey
import com.dalrivan.speakly.navigation.StudyReminderKey

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Inject
import javax.inject.Singleton

class SettingsNavigatorImpl @Inject constructor(
    private val savedStateNavBackStack: SavedStateNavBackStack
) : SettingsNavigator {

    override fun navigateBack() {
        savedStateNavBackStack.popBackStack()
    }

    override fun navigateToAccount() {
        savedStateNavBackStack.backStack.add(SettingsKey.AccountScreenKey)
    }

    override fun navigateToDecidedToLeave() {
        savedStateNavBackStack.backStack.add(SettingsKey.DecidedToLeaveScreenKey)
    }

    override fun navigateToDeleteAccount() {
        savedStateNavBackStack.backStack.add(SettingsKey.DeleteAccountScreenKey)
    }

    override fun navigateToDeletedAccountFeedback() {
        savedStateNavBackStack.backStack.add(SettingsKey.DeletedAccountFeedbackScreenKey)
    }

    /**
     * Has no override, so callers reach it only through the concrete SettingsNavigatorImpl type
     * and not through SettingsNavigator; the string goes into the key unchanged.
     */
    fun navigateToKeyboardSuggestion(ctaKeyboardSuggestion: String) {
        savedStateNavBackStack.backStack.add(
            LevelTestKey.KeyboardSuggestionScreenKey(ctaKeyboardSuggestion)
        )
    }

    override fun navigateToLanding() {
        // Clearing before the add leaves the landing key as the only entry, so going back from
        // landing finds no earlier screen.
        savedStateNavBackStack.backStack.clear()
        savedStateNavBackStack.backStack.add(OnboardingKey.LandingScreenKey)
    }

    override fun navigateToLanguagesAndSubscriptions() {
        savedStateNavBackStack.backStack.add(LanguagesAndSubscriptionKey.LanguagesAndSubscriptionScreenKey)
    }

    override fun navigateToLevelTest() {
        savedStateNavBackStack.backStack.add(LevelTestKey.LevelTestIntroScreenKey)
    }

    override fun navigateToPaywall(openedFrom: PaywallOpenedFrom) {
        // Only the name of openedFrom is stored in the key, as a string.
        savedStateNavBackStack.backStack.add(PaywallKey.PaywallScreenKey(openedFrom.name))
    }

    override fun navigateToSignIn() {
        // "settings" is passed into the sign-in key to mark settings as the screen that opened it.
        savedStateNavBackStack.backStack.add(OnboardingKey.SignInScreenKey("settings"))
    }

    override fun navigateToSignUp() {
        // Same "settings" source string as sign-in, here for the guest sign-up key.
        savedStateNavBackStack.backStack.add(GuestSignUpKey.GuestSignUpScreenKey("settings"))
    }

    override fun navigateToStudyReminders() {
        savedStateNavBackStack.backStack.add(StudyReminderKey.StudyReminderScreenKey)
    }

    override fun navigateToStudySettings() {
        savedStateNavBackStack.backStack.add(SettingsKey.StudySettingsScreenKey)
    }

    override fun navigateToTimezones() {
        savedStateNavBackStack.backStack.add(SettingsKey.TimezonesScreenKey)
    }

    override fun returnToClassroom() {
        // The pending home key is set before unwinding, and it stays set even when no home entry
        // is found and nothing is popped.
        savedStateNavBackStack.pendingHomeKey = ClassroomKey.ClassroomScreenKey
        val homeTabIndex = savedStateNavBackStack.backStack.indexOfLast { it is HomeKey }
        if (homeTabIndex >= 0) {
            // Example: for [Home, Settings, Account] the index is 0 and popCount = 3 - 1 - 0 = 2,
            // so Account and then Settings are removed and Home is on top; if Home is already on
            // top, popCount is 0.
            val popCount = savedStateNavBackStack.backStack.size - 1 - homeTabIndex
            repeat(popCount) {
                savedStateNavBackStack.backStack.removeLast()
            }
        }
    }

    /**
     * Binds the implementation to its interface in the singleton component, so every injection of
     * SettingsNavigator gets this single instance.
     */
    @Module
    @InstallIn(SingletonComponent::class)
    interface BinderModule {
        @Binds
        @Singleton
        fun bind(impl: SettingsNavigatorImpl): SettingsNavigator
    }
}
