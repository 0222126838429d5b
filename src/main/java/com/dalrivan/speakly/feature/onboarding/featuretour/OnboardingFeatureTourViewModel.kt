/*
 * Backs the onboarding feature tour: it exposes the slide list and a free-trial flag to the UI,
 * logs the tour opening when created, and on close logs the slide and sends the user to the
 * paywall once. The navigator comes through the assisted factory at creation, while analytics,
 * tracker and billing come from Hilt; the pager closure reads analytics and the tracker straight
 * from this view model.
 */
package com.dalrivan.speakly.feature.onboarding.featuretour

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.speaklymodel.billing.hasFreeTrialOffer
import com.dalrivan.speakly.core.speaklyrepository.billing.BillingRepository
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.feature.onboarding.OnboardingNavigator
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Hilt creates this view model through Factory, so callers pass the navigator to create rather
 * than calling a plain constructor.
 */
@HiltViewModel(assistedFactory = OnboardingFeatureTourViewModel.Factory::class)
class OnboardingFeatureTourViewModel @AssistedInject constructor(
    @Assisted navigator: OnboardingNavigator,
    val analytics: SpeaklyAnalytics,
    val screenViewTracker: ScreenViewTracker,
    val billingRepository: BillingRepository
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(navigator: OnboardingNavigator): OnboardingFeatureTourViewModel
    }

    val navigator: OnboardingNavigator = navigator

    /**
     * Set by the first closeTour call and never cleared in this class, so later calls only log.
     */
    var paywallOpened: Boolean = false

    val slides: List<OnboardingFeatureTourSlide> = OnboardingFeatureTourSlide.entries
    /**
     * Upstream runs while the UI collects and stops 2 seconds after the last collector leaves; the
     * initial value reads the packages state at creation, so the flag holds before collection
     * starts.
     */
    val trialOfferState: StateFlow<Boolean> = OnboardingFeatureTourPackagesFlow(
        source = billingRepository.getPackagesState()
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(2_000),
        initialValue = billingRepository.getPackagesState().value?.hasFreeTrialOffer == true
    )

    init {
        analytics.event("OB_Tour_Open")
    }

    /**
     * Logs the close events on every call, with slide_index one above the enum ordinal, so the
     * first slide reports 1.
     */
    fun closeTour(slide: OnboardingFeatureTourSlide) {
        analytics.event("OB_Tour_Close_Click", "slide" to slide.name)
        screenViewTracker.trackWithPairs(
            ScreenView.Welcome,
            ScreenAction.WELCOME_ONBOARDING_SLIDE_CLOSE,
            "slide_index" to slide.ordinal + 1
        )

        // Navigate to the paywall only once.
        if (!paywallOpened) {
            paywallOpened = true
            navigator.navigateFromFeatureTourToPaywall()
        }
    }
}
