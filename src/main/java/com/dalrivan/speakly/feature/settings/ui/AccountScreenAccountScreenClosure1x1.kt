package com.dalrivan.speakly.feature.settings.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dalrivan.speakly.feature.settings.viewmodel.AccountUiState
import kotlinx.coroutines.CoroutineScope

internal class AccountScreenAccountScreenClosure1x1(
    private val nameValue: MutableState<String>,
    private val uiState: State<AccountUiState>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs as a launched effect body and copies the state name only once, so text the user has
     * already typed is never overwritten.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Prefill the field only while it is still empty and the state has a value
        if (nameValue.value.isEmpty()) {
            // An empty state name leaves the field empty, so a later run can still prefill it.
            if (uiState.value.name.isNotEmpty()) {
                nameValue.value = uiState.value.name
            }
        }
    }
}
