/*
 * Sets the view model's selected topic state to null whenever a ConversationPracticeStarted event
 * arrives; every other app event passes through with no effect.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import kotlinx.coroutines.flow.FlowCollector

class ConversationPracticeStartedCollector(
    private val viewModel: ClassroomViewModel,
) : FlowCollector<SpeaklyAppEvent> {
    override suspend fun emit(value: SpeaklyAppEvent) {
        if (value is SpeaklyAppEvent.ConversationPracticeStarted) {
            viewModel.selectedTopicState.value = null
        }
    }
}
