/*
 * Suspending callback that hands its stored context and view model to signUpWithGoogle and
 * suspends until that call returns.
 */
package com.dalrivan.speakly.feature.onboarding.guestsignup

import android.content.Context
import kotlinx.coroutines.CoroutineScope

internal class GuestSignUpScreenSignUpLandingClosure1x2x1x1x1(
  private val context: Context,
  private val viewModel: GuestSignUpViewModel,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    signUpWithGoogle(context, viewModel)
  }
}
