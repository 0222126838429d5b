/*
 * Stores each new e-mail string on the view model and then has the sign-in button state
 * recomputed, without checking the string.
 */
package com.dalrivan.speakly.feature.onboarding.login

internal class EmailInputCollector(private val viewModel: LogInViewModel) : suspend (String) -> Unit {
    override suspend fun invoke(value: String) = run {
        viewModel.email = value
        viewModel.reassessSignInButtonState()
    }
}
