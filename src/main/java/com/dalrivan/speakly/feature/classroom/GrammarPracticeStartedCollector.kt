/*
 * Sets the view model's topic picker state to null on each GrammarPracticeStarted event and
 * ignores all other app events.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import kotlinx.coroutines.flow.FlowCollector

class GrammarPracticeStartedCollector(
    private val viewModel: ClassroomViewModel,
) : FlowCollector<SpeaklyAppEvent> {
    override suspend fun emit(value: SpeaklyAppEvent) {
        if (value is SpeaklyAppEvent.GrammarPracticeStarted) {
            viewModel.topicPickerState.value = null
        }
    }
}
