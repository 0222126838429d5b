/*
 * Bridges the feature's action callbacks to the controller: each LiveSituationFeatureActions
 * method wraps one Event in Once and assigns it to events, which LiveSituationFeatureController
 * observes in onReady. The mapping is fixed: onEnter gives OnBackPressed, openResults GoToSummary,
 * openLiveSituation RepeatExerciseEvent, onShare OnPracticeClick, onBack GoToClassroomEvent and
 * onRetry GoToOtherExercise.
 */
package com.dalrivan.speakly.features.liveSituation.core

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.liveSituation.viewModel.LiveSituationFeatureActions
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.speaklyCore.BaseFeatureControllerViewModel
import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationFull
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue

class LiveSituationFeatureControllerViewModel: BaseFeatureControllerViewModel(),
    LiveSituationFeatureActions {

    /**
     * Holds only the latest value, each one a new Once wrapper.
     */
    val events = MutableLiveData<Once<Event>>()

    /**
     * The class variants carry the LiveSituationFull the next fragment is built from, unchanged,
     * while the object variants carry nothing.
     */
    sealed class Event {
        class GoToSummary(val liveSituation: LiveSituationFull): Event()
        class OnPracticeClick(val liveSituation: LiveSituationFull): Event()
        object OnBackPressed: Event()
        object GoToClassroomEvent: Event()
        object GoToOtherExercise: Event()
        class RepeatExerciseEvent(val liveSituation: LiveSituationFull): Event()
    }

    override fun onEnter() {
        events.assignValue(Once(Event.OnBackPressed))
    }

    override fun openResults(ls: LiveSituationFull) {
        events.assignValue(Once(Event.GoToSummary(ls)))
    }

    override fun openLiveSituation(ls: LiveSituationFull) {
        events.assignValue(Once(Event.RepeatExerciseEvent(ls)))
    }

    override fun onShare(ls: LiveSituationFull) {
        events.assignValue(Once(Event.OnPracticeClick(ls)))
    }

    override fun onBack() {
        events.assignValue(Once(Event.GoToClassroomEvent))
    }

    override fun onRetry() {
        events.assignValue(Once(Event.GoToOtherExercise))
    }


}
