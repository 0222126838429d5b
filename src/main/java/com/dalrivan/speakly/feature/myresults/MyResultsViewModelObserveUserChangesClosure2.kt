/*
 * Listens to app events and, on each base-language change, resets both the stats and words states
 * to Idle before requesting a fresh stats load.
 */
package com.dalrivan.speakly.feature.myresults

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.appEvents
import kotlinx.coroutines.CoroutineScope

// Resets the loaded state and reloads the stats when the base language changes.
internal class MyResultsViewModelObserveUserChangesClosure2(
    private val viewModel: MyResultsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        appEvents.collect {
            if (it is SpeaklyAppEvent.BlangChange) {
                // Both states are reset before the reload so neither keeps data loaded for the
                // previous language while the new load is pending.
                viewModel.userStatsState.value = Resource.Idle
                viewModel.wordsInfoState.value = Resource.Idle
                viewModel.loadUserStats()
            }
        }
    }
}
