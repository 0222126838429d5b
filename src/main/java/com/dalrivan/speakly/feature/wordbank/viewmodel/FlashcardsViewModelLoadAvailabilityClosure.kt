/*
 * Reads the user's settings id, then starts two child coroutines in the given scope: one runs
 * FlashcardsViewModelLoadAvailabilityClosure1x1 with that id, and the other keeps _isBusy in step
 * with the favourite-card count.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel

import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class FlashcardsViewModelLoadAvailabilityClosure(
    private val viewModel: FlashcardsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a settings id, neither coroutine is launched.
        val userLangId = viewModel.userRepository.fetchSettings()?.id ?: return
        scope.launch(block = FlashcardsViewModelLoadAvailabilityClosure1x1(viewModel, userLangId))
        scope.launch {
            viewModel.wordBankRepository.getFavouriteCardsCount(userLangId).collectLatest { resource ->
                if (resource is Resource.Success) {
                    // True from ten favourites up, so 9 gives false and 10 gives true; non-success
                    // resources leave the value unchanged.
                    viewModel._isBusy.value = resource.data.count >= 10
                }
            }
        }
    }
}
