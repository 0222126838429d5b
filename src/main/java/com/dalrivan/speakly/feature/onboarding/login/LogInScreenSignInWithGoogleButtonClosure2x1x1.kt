/*
 * Lets a coroutine started for the Google sign-in button call the context's signInWithGoogle
 * extension with the login view model.
 */
package com.dalrivan.speakly.feature.onboarding.login

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal class LogInScreenSignInWithGoogleButtonClosure2x1x1(
    private val context: Context,
    private val viewModel: LogInViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run {
        context.signInWithGoogle(viewModel)
    }
}
