/*
 * Back action for the micro-fix chat: when completedData is null it hands the session id to the
 * session abandoner under the "micro-fix" key, then navigates back in either case.
 */
package com.dalrivan.speakly.feature.microfix.ui

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.feature.microfix.MicroFixChatViewModel
import kotlinx.coroutines.flow.map

internal class MicroFixChatScreenMicroFixChatScreenClosure7x1(
    private val viewModel: MicroFixChatViewModel,
) : () -> Unit {
    override fun invoke() {
        if (viewModel.completedData == null) {
            val sessionId = viewModel.sessionId
            viewModel.sessionAbandoner.abandon("micro-fix", sessionId) {
                // The abandoner gets a Resource<Unit> flow: Success is replaced by Success(Unit),
                // and every other result is cast through unchanged.
                viewModel.repository.fetchResumeOptions(sessionId, false, true)
                    .map { r -> if (r is Resource.Success) Resource.Success(Unit) else r as Resource<Unit> }
            }
        }
        viewModel.navigator.navigateBack()
    }
}
