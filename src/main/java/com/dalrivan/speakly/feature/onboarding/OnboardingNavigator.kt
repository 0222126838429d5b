/*
 * Declares the navigation actions onboarding screens can request, from going back to reaching the
 * paywall, classroom or password recovery.
 */
package com.dalrivan.speakly.feature.onboarding

interface OnboardingNavigator {
    fun navigateBack()

    fun navigateToGetStarted()

    fun navigateToLogIn()

    fun navigateToFeatureTour()

    fun navigateFromFeatureTourToPaywall()

    fun navigateToOnboardingAllSetUp()

    fun navigateToChooseInterfaceLanguage()

    fun navigateToClassroom()

    fun navigateToPasswordRecovery()
}
