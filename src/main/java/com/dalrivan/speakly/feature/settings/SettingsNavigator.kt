/*
 * Declares the navigation actions the settings screens can request, each a method with no return
 * value; only navigateToPaywall takes an argument, saying where the paywall was opened from.
 */
package com.dalrivan.speakly.feature.settings

import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom

interface SettingsNavigator {
    fun returnToClassroom()
    fun navigateToSignIn()
    fun navigateToSignUp()
    fun navigateToLanding()
    fun navigateBack()
    fun navigateToDeleteAccount()
    fun navigateToDeletedAccountFeedback()
    fun navigateToDecidedToLeave()
    fun navigateToAccount()
    fun navigateToPaywall(openedFrom: PaywallOpenedFrom)
    fun navigateToStudySettings()
    fun navigateToStudyReminders()
    fun navigateToLevelTest()
    fun navigateToLanguagesAndSubscriptions()
    fun navigateToTimezones()
}
