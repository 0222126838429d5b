/*
 * Drives a premium upsell popup for a blocked feature. Each user action (primary button, secondary
 * button, background tap, back press) logs one event to the intent tracker and one to Firebase,
 * both labelled with the blocked feature, and then hands off to PremiumBlockerActions. The blocked
 * feature is read lazily from the screen arguments, so the arguments must be set before any
 * handler or trackPopupOpen runs. The view state is set to Initial once the view model is created.
 */
package com.dalrivan.speakly.libaries.miniFeatures.premiumBlocker

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Resource
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.extensions.updateValue

class PremiumBlockerViewModel(
    private val actions: PremiumBlockerActions
) : BaseUIViewModel() {
    /**
     * The arguments are read on the first access to case, not at construction. They must hold a
     * PremiumBlockerCase under DATA_CASE, or the !! or the cast throws.
     */
    private val caseProvider = lazy { getArguments()!!.getSerializable(DATA_CASE) as PremiumBlockerCase }
    val case: PremiumBlockerCase
        get() = caseProvider.value

    /**
     * In this class the state is only ever set to Initial, in onCreated.
     */
    val state = MutableLiveData<Resource<ViewState>>()

    fun onPrimaryCtaClick() {
        // Both sinks get the same event but use different key spellings, "Type" and "type". For
        // example, BlockGrammar logs "Intent:PremiumPopup/PrimaryCTAClick" with Type=Grammar and
        // "FR_PremiumPopup_PrimaryCTA_Click" with type=Grammar.
        Analytics.intent.track(INTENT_PREFIX + "/PrimaryCTAClick", ANALYTICS_TYPE to getAnalyticsType())
        Analytics.logFirebase(EVENT_PRIMARY_BTN_CLICK_PREFIX + "_PrimaryCTA_Click", "type" to getAnalyticsType())
        actions.onPrimaryCta()
    }

    fun onSecondaryCtaClick() {
        // The three close handlers differ only in the ClosedWith value (SecondaryCTA, Background
        // or Back), so the dismissal path can be told apart. Every one of them ends in
        // actions.onClose.
        Analytics.intent.track(INTENT_PREFIX + "/PopupClose", ANALYTICS_TYPE to getAnalyticsType(), "ClosedWith" to "SecondaryCTA")
        Analytics.logFirebase(EVENT_CLOSE_PREFIX + "_Close", "type" to getAnalyticsType(), "closedWith" to "SecondaryCTA")
        actions.onClose()
    }

    fun onBackgroundClick() {
        Analytics.intent.track(INTENT_PREFIX + "/PopupClose", ANALYTICS_TYPE to getAnalyticsType(), "ClosedWith" to "Background")
        Analytics.logFirebase(EVENT_CLOSE_PREFIX + "_Close", "type" to getAnalyticsType(), "closedWith" to "Background")
        actions.onClose()
    }

    fun onBackClick() {
        Analytics.intent.track(INTENT_PREFIX + "/PopupClose", ANALYTICS_TYPE to getAnalyticsType(), "ClosedWith" to "Back")
        Analytics.logFirebase(EVENT_CLOSE_PREFIX + "_Close", "type" to getAnalyticsType(), "closedWith" to "Back")
        actions.onClose()
    }

    fun trackPopupOpen(shown: Boolean) {
        // When shown is false, nothing is logged.
        if (shown) {
            Analytics.intent.track(INTENT_PREFIX + "/PopupOpen", ANALYTICS_TYPE to getAnalyticsType())
            Analytics.logFirebase(EVENT_OPEN_PREFIX + "_Open", "type" to getAnalyticsType())
        }
    }

    private fun getAnalyticsType(): String {
        // This when has no else branch, so it must cover every PremiumBlockerCase. A new case will
        // not compile until it is given a label here.
        return when (case) {
            PremiumBlockerCase.BlockStudyArea -> "StudyArea"
            PremiumBlockerCase.BlockSpeakCardRecording -> "SpeakCardRecording"
            PremiumBlockerCase.BlockReviewMode -> "ReviewMode"
            PremiumBlockerCase.BlockLE -> "LE"
            PremiumBlockerCase.BlockLS -> "LS"
            PremiumBlockerCase.BlockMusicRecommendations -> "MusicRecommendations"
            PremiumBlockerCase.BlockGrammar -> "Grammar"
            PremiumBlockerCase.BlockLearningFocus -> "LearningFocus"
            PremiumBlockerCase.BlockSettingsLearningFocus -> "SettingsLearningFocus"
            PremiumBlockerCase.BlockSettingsDailyGoal -> "SettingsDailyGoal"
        }
    }

    override fun onCreated() {
        super.onCreated()
        state.updateValue(Resource(ViewState.Initial))
    }

    sealed class ViewState {
        object Initial : ViewState()
    }

    companion object {
        private const val DATA_CASE = "DATA_CASE"

        private const val INTENT_PREFIX = "Intent:PremiumPopup"
        /**
         * All three event prefixes have the same value. The event names differ only by their
         * suffix, as in FR_PremiumPopup_Open and FR_PremiumPopup_Close.
         */
        private const val EVENT_OPEN_PREFIX = "FR_PremiumPopup"
        private const val EVENT_CLOSE_PREFIX = "FR_PremiumPopup"
        private const val EVENT_PRIMARY_BTN_CLICK_PREFIX = "FR_PremiumPopup"

        private const val ANALYTICS_TYPE = "Type"
    }
}
