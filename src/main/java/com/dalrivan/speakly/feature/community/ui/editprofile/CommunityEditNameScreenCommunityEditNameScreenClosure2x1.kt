package com.dalrivan.speakly.feature.community.ui.editprofile

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop

/**
 * Lambda that observes name changes and clears name error.
 */
internal class CommunityEditNameScreenCommunityEditNameScreenClosure2x1(
  private val textState: TextFieldState,
  private val viewModel: CommunityEditProfileViewModel
) : suspend (CoroutineScope) -> Unit {
  /**
   * Suspends for as long as the calling scope lives; collection ends only when that scope is
   * cancelled.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    // The first emission is the current text, so it is skipped.
    snapshotFlow { textState.text.toString() }
      .drop(1)
      .collect(NameChangeCollector(viewModel))
  }
}
