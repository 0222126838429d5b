/*
 * Reloads the languages and subscriptions data without a loading indicator when the matching
 * reload event arrives, and ignores every other app event.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ReloadEventCollector(
    private val viewModel: LanguagesAndSubscriptionsViewModel
) : FlowCollector<SpeaklyAppEvent> {

    override suspend fun emit(value: SpeaklyAppEvent) {
        if (value is SpeaklyAppEvent.LanguagesAndSubscriptionsReload) {
            // Launching on the default dispatcher lets emit return at once, so the event stream is
            // not held up for the whole reload.
            viewModel.viewModelScope.launch(viewModel.dispatcherProvider.default) {
                viewModel.loadLanguagesAndSubscriptionsData(showLoading = false)
            }
        }
    }
}
