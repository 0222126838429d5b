/*
 * Launches the offline retry on the view model scope, but only while the voice banner is closed.
 * Otherwise the call does nothing.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class CommunityChatScreenCommunityChatScreenClosure10x2x3x4x1x1x1x1(
    private val model: CommunityChatViewModel,
) : () -> Unit {
    override operator fun invoke() {
        if (!model.isVoiceBannerOpen.value) {
            model.viewModelScope.launch(block = CommunityChatViewModelRetryOfflineClosure(model))
        }
    }
}
