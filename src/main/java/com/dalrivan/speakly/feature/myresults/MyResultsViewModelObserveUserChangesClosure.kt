/*
 * Collects the shared app event stream and asks the view model to reload user stats on each
 * sign-in event, ignoring all other events.
 */
package com.dalrivan.speakly.feature.myresults

import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.appEvents
import kotlinx.coroutines.CoroutineScope

// Reloads the user's stats every time a user signs in.
internal class MyResultsViewModelObserveUserChangesClosure(
    private val viewModel: MyResultsViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused; this call stays suspended in collect for as long as the event
     * stream runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        appEvents.collect {
            if (it is SpeaklyAppEvent.UserSignedIn) {
                viewModel.loadUserStats()
            }
        }
    }
}
