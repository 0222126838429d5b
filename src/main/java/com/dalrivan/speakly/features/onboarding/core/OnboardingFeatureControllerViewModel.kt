/*
 * Turns calls on the onboarding action interface into navigation events that observers of one
 * LiveData stream react to. Each override builds one Event, wraps it in Once and passes it to
 * assignValue on eventLiveData. No override reads or keeps any other state, so the calls can come
 * in any order. Call order matters only because each new event replaces the value the LiveData
 * held before.
 */
package com.dalrivan.speakly.features.onboarding.core

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.onboarding.viewModel.OnboardingFeatureActions
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.speaklyCore.BaseFeatureControllerViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue

class OnboardingFeatureControllerViewModel : BaseFeatureControllerViewModel(),
    OnboardingFeatureActions {

    /**
     * This one instance is shared by every action below. It is exposed as mutable, so code outside
     * the class can assign to it as well. A LiveData holds a single current value, so an observer
     * that starts after several assignments sees only the latest one. Observers receive the Once
     * wrapper, not the bare Event.
     */
    val eventLiveData: MutableLiveData<Once<Event>> = MutableLiveData()

    /**
     * The class is sealed, so a when expression over Event can be exhaustive, and adding a case
     * forces each such when to handle it. Every case is a singleton object except
     * GoFromOnboardingToTerms, which carries data.
     */
    sealed class Event {
        object GoToRequestFlang : Event()
        object GoFromSplashToNext : Event()
        object GoFromPasswordRecoverySendCodeToNext : Event()
        object GoFromPasswordRecoveryToSignIn : Event()
        object GoFromSignInToPasswordRecovery : Event()
        object GoFromSignInToNextOnSuccess : Event()
        object GoFromSignInToCompleteOnboarding : Event()
        object GoFromSignUpToSignIn : Event()
        object GoFromSignUpToNextOnAccountCreated : Event()
        object GoFromOnboardingAllSetUpToNext : Event()

        // This case is a class rather than an object because it carries the url. It is not a data
        // class, so two instances built from the same url are not equal.
        class GoFromOnboardingToTerms(val url: String) : Event()

        object GoFromOnboardingVideoToNext : Event()
        object GoFromOnboardingFinishingToNext : Event()
        object GoToRequestBlang : Event()
        object OnBackPressed : Event()
        object GoFromSetStudyReminderToNext : Event()
        object GoFromChangingInterfaceLanguageToNext : Event()

        object GoFromLandingChangeInterfaceLanguageToSelected : Event()
        object GoFromLandingChangeInterfaceLanguageToNotSelected : Event()
        object GoFromLandingToReload : Event()
        object GoFromLandingToSignIn : Event()
        object GoFromLandingToChangeBlang : Event()
        object GoFromLandingToGetStarted : Event()
        object GoFromRequestFlangToNext : Event()
        object GoFromRequestBlangToNext : Event()
        object GoFromChooseFlangToNext : Event()
        object GoFromChooseBlangToNext : Event()
        object GoFromChooseBlangToInterfaceLanguageChange : Event()
        object GoFromOnboardingStartTrialToPricingFQA : Event()
        object GoFromOnboardingStartTrialToNext : Event()
    }

    override fun showLoginScreen() {
        eventLiveData.assignValue(Once(Event.GoToRequestFlang))
    }

    override fun showSignUpScreen() {
        eventLiveData.assignValue(Once(Event.GoFromSignUpToNextOnAccountCreated))
    }

    override fun showLanguagePicker() {
        eventLiveData.assignValue(Once(Event.GoFromSignInToNextOnSuccess))
    }

    override fun showHome() {
        eventLiveData.assignValue(Once(Event.GoFromLandingToReload))
    }

    override fun showPrivacyPolicy() {
        eventLiveData.assignValue(Once(Event.GoFromPasswordRecoveryToSignIn))
    }

    override fun showTerms() {
        eventLiveData.assignValue(Once(Event.GoFromChooseBlangToNext))
    }

    /**
     * This emits the same event type as openUrl, so an observer cannot tell which of the two
     * actions produced it. The url passes through unchanged, including an empty one.
     */
    override fun showMessage(url: String) {
        eventLiveData.assignValue(Once(Event.GoFromOnboardingToTerms(url)))
    }

    /**
     * Each call creates a new event instance, so calling this twice with the same url still
     * assigns two distinct values.
     */
    override fun openUrl(url: String) {
        eventLiveData.assignValue(Once(Event.GoFromOnboardingToTerms(url)))
    }

    override fun goToNextScreen() {
        eventLiveData.assignValue(Once(Event.GoFromOnboardingVideoToNext))
    }

    override fun openVideoScreen() {
        eventLiveData.assignValue(Once(Event.GoFromOnboardingAllSetUpToNext))
    }

    override fun showLoading() {
        eventLiveData.assignValue(Once(Event.GoFromLandingChangeInterfaceLanguageToNotSelected))
    }

    override fun showOnboardingIntro() {
        eventLiveData.assignValue(Once(Event.GoFromSignUpToSignIn))
    }

    override fun goToAllSetUp() {
        eventLiveData.assignValue(Once(Event.GoFromOnboardingFinishingToNext))
    }

    override fun navigateBack() {
        eventLiveData.assignValue(Once(Event.GoFromLandingToSignIn))
    }

    override fun showTrialOffer() {
        eventLiveData.assignValue(Once(Event.GoFromSignInToCompleteOnboarding))
    }

    override fun showNotifications() {
        eventLiveData.assignValue(Once(Event.GoFromRequestBlangToNext))
    }

    override fun showStudyReminder() {
        eventLiveData.assignValue(Once(Event.GoFromRequestFlangToNext))
    }

    override fun showTutorial() {
        eventLiveData.assignValue(Once(Event.GoFromLandingChangeInterfaceLanguageToSelected))
    }

    override fun showPaywall() {
        eventLiveData.assignValue(Once(Event.GoFromChooseBlangToInterfaceLanguageChange))
    }

    override fun onEnter() {
        eventLiveData.assignValue(Once(Event.OnBackPressed))
    }

    override fun close() {
        eventLiveData.assignValue(Once(Event.GoFromSignInToPasswordRecovery))
    }

    override fun showWelcome() {
        eventLiveData.assignValue(Once(Event.GoFromOnboardingStartTrialToPricingFQA))
    }

    override fun showSplash() {
        eventLiveData.assignValue(Once(Event.GoFromPasswordRecoverySendCodeToNext))
    }

    override fun showMicPermission() {
        eventLiveData.assignValue(Once(Event.GoFromSplashToNext))
    }

    override fun showRegistration() {
        eventLiveData.assignValue(Once(Event.GoFromOnboardingStartTrialToNext))
    }

    override fun exitOnboarding() {
        eventLiveData.assignValue(Once(Event.GoFromLandingToChangeBlang))
    }

    override fun showProgress() {
        eventLiveData.assignValue(Once(Event.GoFromChooseFlangToNext))
    }

    override fun hideProgress() {
        eventLiveData.assignValue(Once(Event.GoFromChangingInterfaceLanguageToNext))
    }

    override fun openLanguageOnboarding() {
        eventLiveData.assignValue(Once(Event.GoFromLandingToGetStarted))
    }

    /**
     * Like every override here, this returns nothing and does not check whether anything observes
     * eventLiveData.
     */
    override fun showSettings() {
        eventLiveData.assignValue(Once(Event.GoToRequestBlang))
    }
}
