/*
 * Sends the result for the view model's live situation and reacts to each emission of the
 * repository flow. On success it refreshes the study cache, broadcasts an explore reload and
 * launches a follow-up closure in viewModelScope; on error it restores the given Summary with
 * finish re-enabled. It runs as the launch block from finish.
 */
package com.dalrivan.speakly.feature.livesituation

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * currentState is the Summary snapshot taken in finish, so an error overwrites any later Summary
 * change with this copy.
 */
internal class LiveSituationViewModelFinishClosure(
    private val viewModel: LiveSituationViewModel,
    private val currentState: LsScreenState.Summary,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.studyRepository.sendLiveSituationResult(viewModel.liveSituationId).collect { result ->
            when (result) {
                is Resource.Loading -> {}
                is Resource.Success -> {
                    viewModel.studyRepository.refreshCache()
                    broadcastAppEvent(SpeaklyAppEvent.ExploreReload)
                    // Started as its own coroutine in viewModelScope, so it runs independently of
                    // this collection.
                    viewModel.viewModelScope.launch(
                        block = LiveSituationViewModelLoadUserJourneyAndShowDialogClosure(viewModel)
                    )
                }
                is Resource.Error -> {
                    viewModel.screenState.value = currentState.copy(
                        summaryState = currentState.summaryState.copy(
                            isFinishEnabled = true,
                            isFinishLoading = false,
                        )
                    )
                }

                Resource.Idle -> {}
            }
        }
    }
}
