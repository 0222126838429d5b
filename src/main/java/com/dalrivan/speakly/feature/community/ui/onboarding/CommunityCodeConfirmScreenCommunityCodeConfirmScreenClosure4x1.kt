/*
 * Turns code validation results into UI outcomes. A success hands its guest flag to the caller,
 * and an error raises the error flag.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class CommunityCodeConfirmScreenCommunityCodeConfirmScreenClosure4x1(
    private val viewModel: CommunityCodeConfirmViewModel,
    private val onValidated: (Boolean) -> Unit,
    private val errorState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.results.collect { result ->
            when (result) {
                is ValidateCodeResult.Success -> onValidated(result.isGuest)
                is ValidateCodeResult.Error -> errorState.value = true
            }
        }
    }
}
