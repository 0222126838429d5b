/*
 * Handles the onboarding step that says setup is complete and picks the next screen. The language
 * codes for the active and selected languages are read once at construction, so they reflect
 * GlobalRepository at that moment and go with each analytics event. Pressing next turns on the
 * study reminder and leaves a debug log and a Sentry breadcrumb. It then branches on a feature
 * flag between the video screen and the regular next screen.
 */
package com.dalrivan.speakly.features.onboarding.viewModel

import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import com.dalrivan.speakly.core.featureflags.FeatureFlag
import com.dalrivan.speakly.libraries.featureFlags.FeatureFlags
import com.dalrivan.speakly.libraries.miniFeatures.common.studyReminder.StudyReminder
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

class OnboardingAllSetUpViewModel(
    globalRepo: GlobalRepository,
    private val actions: OnboardingFeatureActions,
    private val ffs: FeatureFlags,
) : BaseUIViewModel() {

    private val fromLangCode = globalRepo.activeLang?.info?.code
    private val baseLangCode = globalRepo.selectedLang?.info?.code

    /**
     * Unlike the landing, finishing and video view models, this override calls neither
     * super.onEnter nor actions.onEnter.
     */
    override fun onEnter() {
    }

    fun onNextClicked() {
        StudyReminder.setShouldShowStudyReminder(true)
        if (Logger.isEnabled) Timber.d("${describeSource()}: oasuvm go to next")
        val crumb = Breadcrumb().apply {
            setMessage("${this@OnboardingAllSetUpViewModel.describeSource()} -- oasuvm go to next")
        }
        Sentry.addBreadcrumb(crumb)

        // The OB_AllSetUp_ToNext event is logged only when the video branch is taken. The other
        // branch navigates without any analytics event.
        if (ffs.isOn(FeatureFlag.OnboardingMagicVideoMode)) {
            Analytics.logFaEventWithPairs(
                "OB_AllSetUp_ToNext",
                "flang" to fromLangCode,
                "blang" to baseLangCode
            )
            actions.openVideoScreen()
        } else {
            actions.goToNextScreen()
        }
    }

    fun trackScreenOpened(isFirstOpen: Boolean) {
        if (isFirstOpen) {
            Analytics.logFaEventWithPairs(
                "OB_AllSetUp_Open",
                "flang" to fromLangCode,
                "blang" to baseLangCode
            )
        }
    }
}
