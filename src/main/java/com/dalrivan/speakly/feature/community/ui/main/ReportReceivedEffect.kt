/*
 * Reacts to a received report according to its source. A chat source switches the selected tab to
 * Chats, a find source resets the find view model and restarts its load, and null does nothing.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.feature.community.ui.CommunityUiSignals
import kotlinx.coroutines.CoroutineScope

internal class ReportReceivedEffect(
    private val findViewModel: CommunityFindViewModel,
    private val reportSource: MutableState<CommunityUiSignals.ReportReceivedSource?>,
    private val selectedTab: MutableState<CommunityMainTab>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (reportSource.value) {
            CommunityUiSignals.ReportReceivedSource.Chat -> {
                selectedTab.value = CommunityMainTab.Chats
            }
            CommunityUiSignals.ReportReceivedSource.Find -> {
                // Reset runs before restartLoad, so the new load begins from the reset find state.
                findViewModel.reset()
                findViewModel.restartLoad()
            }
            null -> Unit
        }
    }
}
