/*
 * Switches the user's language through the repository and forwards each update result into the
 * view model's subscriptions state; on success it also broadcasts app events and starts a quiet
 * background reload.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SelectExploreLanguageAction(
    private val viewModel: LanguagesAndSubscriptionsViewModel,
    private val languageId: Long,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Loading is emitted before collecting, so the UI shows progress until the first update
        // result arrives.
        viewModel.mutableSubscriptionsState.emit(Resource.Loading)
        viewModel.userRepository.updateFlang(languageId)
            .collect {
                // Only a success triggers the broadcasts and the reload; other results are just
                // forwarded below.
                if (it is Resource.Success) {
                    scope.logEvent("blang event broadcasted")
                    broadcastAppEvent(SpeaklyAppEvent.BlangChange)
                    broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
                    // Reload the screen data in the background without a loading effect
                    viewModel.viewModelScope.launch(viewModel.dispatcherProvider.default) {
                        loadLanguagesAndSubscriptionsData(showLoading = false, viewModel, forceRefresh = false)
                    }
                }
                // Every result, success or not, replaces the state after the side effects above.
                viewModel.mutableSubscriptionsState.emit(it)
            }
    }
}
