/*
 * Acts as the coroutine body that submit launches. It implements a suspend function type over
 * CoroutineScope so it can be passed directly as a launch block.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.androidutils.Resource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Sends the trimmed appeal text and mirrors the request state into the view model.
 */
internal class CommunityAppealViewModelSubmitClosure(
    private val viewModel: CommunityAppealViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The text is trimmed once, so "  hi " is sent as "hi". With collectLatest, a newer state
        // cancels handling of the previous one that is still running.
        viewModel.repository.submitBanAppeal(viewModel.appealId, viewModel._text.value.trim()).collectLatest { state ->
            when (state) {
                Resource.Idle -> Unit
                // Loading clears any earlier failure, so a retry hides the old error.
                Resource.Loading -> {
                    viewModel._loading.value = true
                    viewModel._failed.value = false
                }

                is Resource.Success -> {
                    // Loading is cleared before the emit, so the spinner stops even while the emit
                    // is still in progress.
                    viewModel._loading.value = false
                    viewModel._submittedEvents.emit(Unit)
                }

                is Resource.Error -> {
                    viewModel._loading.value = false
                    // The failure flag stays set until a later Loading state clears it.
                    viewModel._failed.value = true
                }
            }
        }
    }
}
