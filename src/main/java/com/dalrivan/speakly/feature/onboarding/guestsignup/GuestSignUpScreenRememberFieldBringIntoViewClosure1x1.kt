/*
 * Suspending callback that, while the keyboard is reported visible, tracks the bottom inset height
 * in pixels and scrolls the requester's field into view.
 */
package com.dalrivan.speakly.feature.onboarding.guestsignup

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal class GuestSignUpScreenRememberFieldBringIntoViewClosure1x1(
  private val imeVisible: Boolean,
  private val insets: WindowInsets,
  private val density: Density,
  private val requester: BringIntoViewRequester,
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // The flag is fixed at construction, so a hidden keyboard ends this call at once.
    if (!imeVisible) return
    // Bring the field into view each time the observed inset height is positive.
    snapshotFlow { insets.getBottom(density) }
      .distinctUntilChanged()
      .collectLatest { height ->
        if (height > 0) {
          // collectLatest cancels this request if the height changes again before it finishes.
          requester.bringIntoView()
        }
      }
  }
}
