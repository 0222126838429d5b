/*
 * Handles each e-mail string from the field. It sets the error flag when the string does not fit
 * the shared e-mail pattern, stores the string on the view model, and then has the sign-in button
 * state recomputed.
 */
package com.dalrivan.speakly.feature.onboarding.login

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.androidutils.emailRegex

internal class EmailErrorCollector(
    private val emailErrorState: MutableState<Boolean>,
    private val viewModel: LogInViewModel
) : suspend (String) -> Unit {
    override suspend fun invoke(value: String) = run {
        // Regex.matches tests the whole string, not just a part of it.
        emailErrorState.value = !emailRegex.matches(value)
        viewModel.email = value
        viewModel.reassessSignInButtonState()
    }
}
