/*
 * Watches the code field's text and, on each change, resets the error flag. The first non-empty
 * value also posts a single typing event. The view model's submitted flag enforces that single
 * event, so it holds even if this collector restarts while the view model lives.
 */
package com.dalrivan.speakly.feature.community.ui.onboarding

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import kotlinx.coroutines.CoroutineScope

// Clears the error on every edit and tracks the first non-empty input once.
internal class CommunityCodeConfirmScreenCommunityCodeConfirmScreenClosure2x1(
    private val codeFieldState: TextFieldState,
    private val viewModel: CommunityCodeConfirmViewModel,
    private val errorState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits the current text at start and then each new distinct value. Even an
        // untouched empty field clears the error once.
        snapshotFlow { codeFieldState.text.toString() }
            .collect { code ->
                errorState.value = false
                // For example, typing "4" then "42" posts one event, on the "4".
                if (code.isNotEmpty() && viewModel.submitted.not()) {
                    // Nothing here sets this back to false, so clearing the field and retyping
                    // posts no second event.
                    viewModel.submitted = true
                    viewModel.screenViewTracker.postEvent(
                        ScreenView.CommunityOnboarding,
                        ScreenAction.COMMUNITY_OTP_TYPE_CODE
                    )
                }
            }
    }
}
