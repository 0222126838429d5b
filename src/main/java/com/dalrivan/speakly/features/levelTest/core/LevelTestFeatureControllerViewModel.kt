/*
 * Turns callbacks from the level test screens and the word stats info mini feature into navigation
 * events. Each action method wraps one Event in a Once and assigns it to events, where observers
 * pick it up. The word stats info DI module is built lazily, with this view model passed in as its
 * actions. It is unloaded when the view model is cleared. Only GoFromTestToEnd carries data; every
 * other event is a singleton.
 */
package com.dalrivan.speakly.features.levelTest.core

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.levelTest.viewModel.LevelTestFeatureActions
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.androidUtils.unloadDiModule
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.WordStatsInfoActions
import com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo.wordStatsInfoModule
import com.dalrivan.speakly.libraries.speaklyCore.BaseFeatureControllerViewModel
import com.dalrivan.speakly.libraries.speaklyDomain.LevelTest
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue
import org.koin.core.module.Module

class LevelTestFeatureControllerViewModel :
    BaseFeatureControllerViewModel(),
    LevelTestFeatureActions,
    WordStatsInfoActions {
    /**
     * A LiveData holds a single value, so a new action replaces any event that has not yet been
     * observed.
     */
    val events = MutableLiveData<Once<Event>>()

    /**
     * Built on first access. onCleared reads it too, so the module is created there if
     * nothing used it before.
     */
    val wordStatsInfoModule: Module by lazy {
        // This view model implements WordStatsInfoActions, which is why it can be handed to the
        // module factory with the "level_test" key.
        wordStatsInfoModule("level_test", this)
    }

    /**
     * Every navigation target this controller can emit. All but one are data objects, so each has
     * a single shared instance and prints by name.
     */
    sealed class Event {
        data object OnBackPressed : Event()
        data object OnBackPressedFromClassroom : Event()
        data object GoFromIntroToTestFromClassroom : Event()
        data object GoFromIntroToTest : Event()
        data object GoFromEndToStudy : Event()
        data object GoFromKeyboardSuggestionToIntro : Event()
        data object GoFromKeyboardSuggestionToSettings : Event()
        data object GoFromWarningToIntro : Event()
        data object GoToUpsellOnExerciseExpired : Event()
        data object GoToWordStatsInfo : Event()
        data object GoToWordStatsInfoLearnMore : Event()
        /**
         * A plain class, not a data class, so two events for the same test are not equal to each
         * other.
         */
        class GoFromTestToEnd(val test: LevelTest) : Event()
    }

    override fun onCleared() {
        super.onCleared()
        unloadDiModule(wordStatsInfoModule)
    }

    override fun onEnter() {
        events.assignValue(Once(Event.OnBackPressed))
    }

    // WORD_STATS_INFO_LEARN_MORE
    override fun onDismiss() {
        events.assignValue(Once(Event.GoToWordStatsInfoLearnMore))
    }

    override fun openNextScreen() {
        events.assignValue(Once(Event.GoFromKeyboardSuggestionToSettings))
    }

    override fun showRetake() {
        events.assignValue(Once(Event.GoToUpsellOnExerciseExpired))
    }

    override fun openStudyScreen() {
        events.assignValue(Once(Event.GoFromKeyboardSuggestionToIntro))
    }

    override fun close() {
        events.assignValue(Once(Event.GoToWordStatsInfo))
    }

    override fun openLevelTestIntro() {
        events.assignValue(Once(Event.GoFromIntroToTestFromClassroom))
    }

    override fun startLevelTest() {
        events.assignValue(Once(Event.OnBackPressedFromClassroom))
    }

    override fun openHome() {
        events.assignValue(Once(Event.GoFromEndToStudy))
    }

    override fun openLevelTestResult() {
        events.assignValue(Once(Event.GoFromIntroToTest))
    }

    /**
     * The finished test is passed through unchanged inside the event to whoever observes events.
     */
    override fun showTestResult(test: LevelTest) {
        events.assignValue(Once(Event.GoFromTestToEnd(test)))
    }
}
