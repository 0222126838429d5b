/*
 * Lists the navigation and UI commands that the onboarding view models call on whatever hosts the
 * flow, and it extends FeatureActions. The view models only call these methods and never know how
 * a screen is shown. Each new step the flow needs means a new method here and in every
 * implementation.
 */
package com.dalrivan.speakly.features.onboarding.viewModel

import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

interface OnboardingFeatureActions : FeatureActions {

    fun showOnboardingIntro()
    fun showMicPermission()
    fun showLoading()
    fun showProgress()
    fun hideProgress()
    fun goToAllSetUp()
    fun goToNextScreen()
    fun showNotifications()
    fun showStudyReminder()
    fun exitOnboarding()
    fun navigateBack()

    fun showTutorial()
    fun showWelcome()
    fun showLoginScreen()
    fun showTrialOffer()
    fun showSignUpScreen()
    fun showLanguagePicker()
    fun showRegistration()
    fun openLanguageOnboarding()
    fun showSplash()
    fun showHome()
    fun showMessage(message: String)

    fun showTerms()
    fun showPrivacyPolicy()

    fun openUrl(url: String)
    fun showPaywall()
    fun openVideoScreen()

    fun showSettings()
    fun close()
}
