/*
 * Handles BlangChange app events by reloading the user and refreshing grammar topics with its
 * code. If a non-resume micro-fix tooltip is showing, it hides the tooltip and launches follow-up
 * work with the settings id.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel.MicroFixTooltipState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class BlangChangeCollector(
    private val viewModel: ClassroomViewModel,
) : FlowCollector<SpeaklyAppEvent> {
    override suspend fun emit(value: SpeaklyAppEvent) {
        handleBlangChange(value)
    }

    private suspend fun handleBlangChange(event: SpeaklyAppEvent) {
        if (event !is SpeaklyAppEvent.BlangChange) return

        val lang = viewModel.userRepository.refreshUser()

        viewModel.refreshGrammarTopicsOnBlangChange(lang?.code)

        val visible = viewModel.microFixTooltipState.value as? MicroFixTooltipState.Visible
        if (visible != null && !visible.resume) {
            // A null user gives a null code, which matches only a null pendingElementName; a match
            // leaves the tooltip shown and launches nothing.
            if (lang?.code == viewModel.pendingElementName) return
            // Missing settings also leave the tooltip shown, because the tooltip is hidden only
            // after this check.
            val settings = viewModel.userRepository.fetchSettings() ?: return
            viewModel.microFixTooltipState.value = MicroFixTooltipState.Hidden
            viewModel.viewModelScope.launch(
                block = ClassroomViewModelCollectBlangChangeEventClosure1x1x1(viewModel, settings.id)
            )
        }
    }
}
