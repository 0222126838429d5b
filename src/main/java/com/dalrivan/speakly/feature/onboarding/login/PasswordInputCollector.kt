/*
 * Stores each new password string on the view model and then has the sign-in button state
 * recomputed.
 */
package com.dalrivan.speakly.feature.onboarding.login

internal class PasswordInputCollector(private val viewModel: LogInViewModel) : suspend (String) -> Unit {
    override suspend fun invoke(value: String) = run {
        viewModel.password = value
        viewModel.reassessSignInButtonState()
    }
}
