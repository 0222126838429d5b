/*
 * Handles ClassroomReload app events by resetting the view model's tooltip, scroll and tracking
 * state and signalling its toast channel. It then reloads classroom data and starts
 * review-availability, overlay and streak-info work in the view model's scope.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel.MicroFixTooltipState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ClassroomReloadCollector(
    private val viewModel: ClassroomViewModel,
) : FlowCollector<SpeaklyAppEvent> {
    override suspend fun emit(value: SpeaklyAppEvent) {
        handleClassroomReload(value)
    }

    private suspend fun handleClassroomReload(event: SpeaklyAppEvent) {
        if (event !is SpeaklyAppEvent.ClassroomReload) return

        // These resets run before loadClassroomData, so no tooltip, scroll fraction or tracked
        // pair from before the reload is left in place.
        viewModel.microFixTooltipState.value = MicroFixTooltipState.Hidden
        viewModel.lastScrollFraction = null
        viewModel.lastTrackedPair = null
        viewModel.toastChannel.emit(Unit)

        viewModel.loadClassroomData()
        // Neither launch is awaited, so this handler returns without waiting for them.
        viewModel.viewModelScope.launch(block = ClassroomViewModelLoadReviewAvailabilityClosure(viewModel))
        viewModel.viewModelScope.launch(
            block = ClassroomViewModelCheckAndShowOverlaysClosure(viewModel)
        )
        viewModel.streakHandler.onStreakInfoRequested(StreakRequester.StreakRecovery, viewModel.viewModelScope)
    }
}
