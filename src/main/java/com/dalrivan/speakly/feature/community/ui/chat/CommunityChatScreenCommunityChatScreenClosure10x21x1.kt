/*
 * Runs as a suspend effect that starts loading report reasons once the flag is set and no reasons
 * have been loaded yet.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CommunityChatScreenCommunityChatScreenClosure10x21x1(
    private val viewModel: CommunityChatViewModel,
    private val loadReasonsFlag: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null `reportReasons` means not loaded, so once a list is stored, later runs do not
        // load again.
        if (loadReasonsFlag.value && viewModel._uiState.value.reportReasons == null) {
            // The load is launched in `viewModelScope`, so it does not depend on the scope passed
            // to this effect.
            viewModel.viewModelScope.launch(block = CommunityChatViewModelLoadReportReasonsClosure(viewModel))
        }
    }
}
