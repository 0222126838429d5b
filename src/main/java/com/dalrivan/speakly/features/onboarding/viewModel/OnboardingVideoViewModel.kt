/*
 * Runs the onboarding video screen. It picks a video id from the selected language, measures how
 * long the video plays, and logs open, start and close events before moving on. Playing time adds
 * up in watchedMillis over start and pause pairs, with startTime at 0 meaning no span is running.
 * Each of the three close handlers rounds the total to whole seconds, logs it with how the screen
 * was closed, and then calls goToNextScreen. Each entry posts a one-shot back-pressed event to
 * closeEvents.
 */
package com.dalrivan.speakly.features.onboarding.viewModel

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.libraries.analytics.Analytics
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.now
import com.dalrivan.speakly.libraries.androidUtils.toMillis
import com.dalrivan.speakly.core.speaklymodel.SpeaklyLanguage
import com.dalrivan.speakly.libraries.speaklyRepository.global.GlobalRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue

class OnboardingVideoViewModel(
    private val actions: OnboardingFeatureActions,
    private val globalRepo: GlobalRepository,
) : BaseUIViewModel() {

    private val fromLangCode = globalRepo.activeLang?.info?.code
    private val baseLangCode = globalRepo.selectedLang?.info?.code

    private var watchedMillis = 0L
    /**
     * Millisecond timestamp of the span now playing, or 0 when none is running.
     */
    private var startTime = 0L

    /**
     * Carries Event values wrapped in Once, and onEnter is the only place in this class that posts
     * to it.
     */
    val closeEvents = MutableLiveData<Once<Event>>()

    fun getVideoId(): String {
        // Chooses by the selected (base) language code. Any value of findBy that has no branch of
        // its own gets the else id.
        return when (SpeaklyLanguage.findBy(baseLangCode)) {
            SpeaklyLanguage.FINNISH -> "B-X8vggP8Jg"
            SpeaklyLanguage.CZECH -> "1yZOfRfOYUk"
            SpeaklyLanguage.FRENCH -> "AusxwfbYooI"
            SpeaklyLanguage.GERMAN -> "k-Qs2R9bKj4"
            SpeaklyLanguage.LATVIAN -> "PvagyWww4LQ"
            SpeaklyLanguage.RUSSIAN -> "i-nQdMbVV34"
            SpeaklyLanguage.POLISH -> "fMGDC3UZufU"
            SpeaklyLanguage.LITHUANIAN -> "-U6ib0ZOnm4"
            SpeaklyLanguage.ESTONIAN -> "nwPtqqHIH_o"
            SpeaklyLanguage.SPANISH -> "FJ2XM_5s86w"
            SpeaklyLanguage.SLOVENIAN -> "nqW-EZW2wTU"
            else -> "n_RhSKNFjgQ"
        }
    }

    fun onVideoStarted() {
        Analytics.logEvent2("Intent:Onboarding/VideoStarted")
        Analytics.logFaEventWithPairs(
            "OB_WatchVideo_Video_Click",
            "flang" to fromLangCode,
            "blang" to baseLangCode
        )
        // Calling this again without a pause in between overwrites startTime, so the earlier span
        // that was never paused is not counted.
        startTime = now().toMillis()
    }

    fun onBackClosed() {
        // Math.rint rounds to the nearest whole second, and an exact half goes to the even number,
        // e.g. 2500 ms gives 2 and 3500 ms gives 4. A span still running is left out unless
        // pauseTimer ran first, and the same holds in the other two close handlers.
        val timeSec = Math.rint(watchedMillis / 1000.0).toInt()
        Analytics.logEventWithPairs("Intent:Onboarding/VideoScreenClosed", "ClosedWith" to "Back", "SecondsWatched" to timeSec)
        Analytics.logFaEventWithPairs(
            "OB_WatchVideo_Close",
            "flang" to fromLangCode,
            "blang" to baseLangCode,
            "closedWith" to "Back",
            "time" to timeSec,
        )
        actions.goToNextScreen()
    }

    fun onXClosed() {
        val timeSec = Math.rint(watchedMillis / 1000.0).toInt()
        Analytics.logEventWithPairs("Intent:Onboarding/VideoScreenClosed", "ClosedWith" to "X", "SecondsWatched" to timeSec)
        Analytics.logFaEventWithPairs(
            "OB_WatchVideo_Close",
            "flang" to fromLangCode,
            "blang" to baseLangCode,
            "closedWith" to "X",
            "time" to timeSec,
        )
        actions.goToNextScreen()
    }

    fun onContinueClosed() {
        val timeSec = Math.rint(watchedMillis / 1000.0).toInt()
        Analytics.logEventWithPairs("Intent:Onboarding/VideoScreenClosed", "ClosedWith" to "Continue", "SecondsWatched" to timeSec)
        Analytics.logFaEventWithPairs(
            "OB_WatchVideo_Close",
            "flang" to fromLangCode,
            "blang" to baseLangCode,
            "closedWith" to "Continue",
            "time" to timeSec,
        )
        actions.goToNextScreen()
    }

    /**
     * Must run before a close handler for the current span to count. For example, a start at 10000
     * ms and a pause at 25000 ms add 15000 ms to watchedMillis.
     */
    fun pauseTimer() {
        if (startTime == 0L) return
        val time = now().toMillis()
        // Adds the span since the last start once; startTime is cleared until the next
        // onVideoStarted, so a pause without a running start adds nothing.
        watchedMillis += (time - startTime)
        startTime = 0L
    }

    fun trackScreenOpened(isFirstOpen: Boolean) {
        if (isFirstOpen) {
            Analytics.logEvent2("View:Onboarding/VideoScreen")
            Analytics.logFaEventWithPairs(
                "OB_WatchVideo_Open",
                "flang" to fromLangCode,
                "blang" to baseLangCode
            )
        }
    }

    override fun onEnter() {
        super.onEnter()
        // Posted on every entry, not only the first, so an observer of closeEvents gets
        // OnBackPressed each time the screen is entered.
        closeEvents.assignValue(Once(Event.OnBackPressed))
    }

    sealed class Event {
        object OnBackPressed : Event()
    }

}
