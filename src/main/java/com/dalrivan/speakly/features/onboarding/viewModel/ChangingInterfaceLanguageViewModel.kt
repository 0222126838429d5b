/*
 * Drives the onboarding screen shown while the interface language changes. Each step is written to
 * Timber when Logger is enabled, and always as a Sentry breadcrumb. On the first show it sends an
 * analytics open event, and after a caller-given delay it asks OnboardingFeatureActions to hide
 * progress. Both language codes are read from GlobalRepository once, at construction, and every
 * log line and event reuses them.
 */
package com.dalrivan.speakly.features.onboarding.viewModel

import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Actions
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

class ChangingInterfaceLanguageViewModel(
    private val actions: OnboardingFeatureActions,
    private val globalRepo: GlobalRepository
) : BaseUIViewModel() {
    /**
     * Captured when the view model is built, so a later change to activeLang or selectedLang is
     * not seen here. Either code is null when the repository has no such language, and it is then
     * logged and sent as null.
     */
    private val flangCode = globalRepo.activeLang?.info?.code
    private val blangCode = globalRepo.selectedLang?.info?.code

    fun goToNext(delay: Long) {
        val message = "ChangingInterfaceLanguage: goToNext called with delay=$delay"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $message")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply {
            setMessage("${describeSource()} -- $message")
        })
        
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: ChangingInterfaceLanguage: flangCode=$flangCode, blangCode=$blangCode")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply {
            setMessage("${describeSource()} -- ChangingInterfaceLanguage: flangCode=$flangCode, blangCode=$blangCode")
        })
        
        // Progress is hidden only inside the queued block, once the delay has passed.
        Actions.queue(delay) { 
            if (Logger.isEnabled) {
                Timber.d("${describeSource()}: ChangingInterfaceLanguage: Delay completed, calling goFromChangingInterfaceLanguageToNext")
            }
            Sentry.addBreadcrumb(Breadcrumb().apply {
                setMessage("${describeSource()} -- ChangingInterfaceLanguage: Delay completed, calling goFromChangingInterfaceLanguageToNext")
            })
            actions.hideProgress()
        }
    }

    fun onShow(firstTime: Boolean) {
        val message = "ChangingInterfaceLanguage: onShow firstTime=$firstTime"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $message")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply {
            setMessage("${describeSource()} -- $message")
        })
        
        // The open event is sent only when firstTime is true, so showing the screen again does not
        // log it twice.
        if (firstTime) {
            Analytics.logFaEventWithPairs(
                "OB_ChangingBlang_Open",
                "flang" to flangCode,
                "blang" to blangCode
            )
        }
    }

    override fun onEnter() {
        // Base-class enter handling runs before the feature actions are notified.
        super.onEnter()
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: ChangingInterfaceLanguage: onBackPressed")
        }
        Sentry.addBreadcrumb(Breadcrumb().apply {
            setMessage("${describeSource()} -- ChangingInterfaceLanguage: onBackPressed")
        })
        actions.onEnter()
    }
}
