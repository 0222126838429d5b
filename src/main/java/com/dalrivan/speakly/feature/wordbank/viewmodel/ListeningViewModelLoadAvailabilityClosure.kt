/*
 * Reads the user's settings and, only when they exist, launches two coroutines in the given scope,
 * each receiving the view model and the settings id.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ListeningViewModelLoadAvailabilityClosure(
    private val viewModel: ListeningViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lang = viewModel.userRepository.fetchSettings()?.id ?: return
        scope.launch(block = ListeningViewModelLoadAvailabilityClosure1x1(viewModel, lang))
        scope.launch(block = ListeningViewModelLoadAvailabilityClosure1x2(viewModel, lang))
    }
}
