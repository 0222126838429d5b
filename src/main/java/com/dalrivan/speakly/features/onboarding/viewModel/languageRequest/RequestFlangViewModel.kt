/*
 * Drives the flang request screen. selectFlang stores the chosen language in
 * RequestLangsRepository before it moves on to the study reminder, so later screens can read the
 * choice back, as RequestBlangViewModel.getFlang does.
 */
package com.dalrivan.speakly.features.onboarding.viewModel.languageRequest

import com.dalrivan.speakly.features.onboarding.repository.RequestLangsRepository
import com.dalrivan.speakly.features.onboarding.viewModel.OnboardingFeatureActions
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.speaklyDomain.LanguageToRequest
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel

class RequestFlangViewModel(
    private val actions: OnboardingFeatureActions,
    private val repo: RequestLangsRepository
) : BaseUIViewModel() {
    fun selectFlang(flang: LanguageToRequest) {
        repo.setPrimaryLanguage(flang)
        actions.showStudyReminder()
    }

    fun trackScreenOpen(wasRequested: Boolean) {
        if (wasRequested) {
            Analytics.logFaEvent("OB_RequestFlang_Open")
        }
    }

    override fun onEnter() {
        super.onEnter()
        actions.onEnter()
    }
}
