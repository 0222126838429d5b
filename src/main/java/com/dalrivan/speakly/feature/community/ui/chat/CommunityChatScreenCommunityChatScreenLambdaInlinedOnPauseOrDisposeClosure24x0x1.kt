/*
 * Pause-or-dispose effect result that turns off signal publishing on the view model. It also
 * clears the open profile and conversation ids held in the view model's UI signals.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class CommunityChatScreenCommunityChatScreenLambdaInlinedOnPauseOrDisposeClosure24x0x1(
    scope: LifecycleResumePauseEffectScope,
    private val viewModel: CommunityChatViewModel,
) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        viewModel.publishSignalsEnabled = false
        val uiSignals = viewModel.uiSignals
        uiSignals.openProfileId = null
        uiSignals.openConversationId = null
    }
}
