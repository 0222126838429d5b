/*
 * Reacts to each Resource emitted by a collected flow by driving StudyAreaViewModel: a success
 * triggers either back navigation or animation and a toolbar reload, along with a classroom reload
 * broadcast, while an error emits an error animation and any other state is ignored.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class DailyGoalSelectedCollector(
    private val navigateBackOnSuccess: Boolean,
    private val viewModel: StudyAreaViewModel
) : FlowCollector<Resource<*>> {

    private suspend fun handleResource(resource: Resource<*>) {
        when (resource) {
            is Resource.Success<*> -> {
                if (navigateBackOnSuccess) {
                    viewModel.firstDayGoalFeature.increaseDailyGoalReachedCount()
                } else {
                    viewModel.animationEvents.emit(Resource.Success(Unit))
                    // Launched separately on viewModelScope, so collection goes on without waiting
                    // for the toolbar reload.
                    viewModel.viewModelScope.launch(block = StudyAreaViewModelLoadToolbarDataClosure(viewModel, true))
                }
                // Sent on both success branches, and before the back navigation below.
                broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
                if (navigateBackOnSuccess) {
                    viewModel.navigator.navigateBack()
                }

            }

            is Resource.Error -> viewModel.animationEvents.emit(Resource.Error())
            else -> {}
        }
    }

    override suspend fun emit(value: Resource<*>) {
        handleResource(value)
    }
}
