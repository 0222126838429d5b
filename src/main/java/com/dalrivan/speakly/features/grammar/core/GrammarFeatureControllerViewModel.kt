/*
 * Turns feature actions into one-shot navigation events: openTopic posts a topic event and onEnter
 * posts a back event, each wrapped in Once and sent through events, which GrammarFeatureController
 * observes.
 */
package com.dalrivan.speakly.features.grammar.core

import androidx.lifecycle.MutableLiveData
import com.dalrivan.speakly.features.grammar.viewModel.GrammarFeatureActions
import com.dalrivan.speakly.libraries.androidUtils.Once
import com.dalrivan.speakly.libraries.speaklyCore.BaseFeatureControllerViewModel
import com.dalrivan.speakly.libraries.speaklyDomain.Grammar
import com.dalrivan.speakly.libraries.speaklyViewModel.liveData.assignValue

class GrammarFeatureControllerViewModel : BaseFeatureControllerViewModel(), GrammarFeatureActions {

    val events = MutableLiveData<Once<Event>>()

    sealed class Event {
        class GoToGrammarTopic(val topic: Grammar.Topic) : Event()
        object OnBackPressed : Event()
    }

    override fun openTopic(topic: Grammar.Topic) {
        events.assignValue(
                Once(Event.GoToGrammarTopic(topic))
        )
    }

    /**
     * Mapped to OnBackPressed, which makes the controller pop its top screen.
     */
    override fun onEnter() {
        events.assignValue(
                Once(Event.OnBackPressed)
        )
    }

}
