/*
 * Drives the blang request screen: it reads the flang and blang choices from
 * RequestLangsRepository and the active language from GlobalRepository, then reports a request
 * with an email to Timber, Sentry and Analytics. The blang has to be saved through saveBlang
 * before getBlang or submitRequest run.
 */
package com.dalrivan.speakly.features.onboarding.viewModel.languageRequest

import com.dalrivan.speakly.features.onboarding.repository.RequestLangsRepository
import com.dalrivan.speakly.features.onboarding.viewModel.OnboardingFeatureActions
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.libraries.speaklyDomain.Lang
import com.dalrivan.speakly.libraries.speaklyDomain.LanguageToRequest
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

class RequestBlangViewModel(
    private val actions: OnboardingFeatureActions,
    private val repo: RequestLangsRepository,
    private val globalRepository: GlobalRepository,
) : BaseUIViewModel() {
    /**
     * The !! throws NullPointerException if no secondary language has been stored yet.
     */
    fun getBlang(): LanguageToRequest {
        return repo.getSecondaryLanguage()!!
    }

    fun getFlang(): LanguageToRequest? {
        return repo.getPrimaryLanguage()
    }

    /**
     * The !! throws if GlobalRepository has no active language.
     */
    fun getUserLang(): Lang {
        return globalRepository.activeLang!!
    }

    fun saveBlang(blang: LanguageToRequest) {
        repo.setSecondaryLanguage(blang)
    }

    /**
     * Closing this screen moves onboarding on to notifications instead of going back.
     */
    fun close() {
        actions.showNotifications()
    }

    /**
     * The open event is logged only when the screen was reached through a request.
     */
    fun trackScreenOpen(requested: Boolean) {
        if (requested) {
            Analytics.logFaEvent("OB_RequestBlang_Open")
        }
    }

    /**
     * The same flang, blang and email values go to three places: Timber, only when
     * Logger.isEnabled; a Sentry breadcrumb, added every time; and two Analytics events with
     * different names.
     */
    fun submitRequest(email: String) {
        // Without a requested flang, the user's current language code is submitted instead
        val flangName = getFlang()?.nameToSubmit ?: getUserLang().info.code
        val blangName = getBlang().nameToSubmit
        val logMessage = "LanguageRequest: flang=$flangName, blang=$blangName, email=$email"
        if (Logger.isEnabled) {
            Timber.d("${this.describeSource()}: $logMessage")
        }
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage("${this.describeSource()} -- $logMessage")
        Sentry.addBreadcrumb(breadcrumb)
        Analytics.logEventWithPairs(
            "Data:Onboarding/LanguageRequest",
            Pair("flang", flangName),
            Pair("blang", blangName),
            Pair("email", email)
        )
        Analytics.logFaEventWithPairs(
            "OB_LanguageRequest",
            Pair("flang", flangName),
            Pair("blang", blangName),
            Pair("email", email)
        )
    }

    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }
}
