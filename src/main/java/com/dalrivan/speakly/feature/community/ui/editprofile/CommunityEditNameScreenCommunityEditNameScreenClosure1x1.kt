/*
 * Suspend block that sets the view model's name error to null and then asks the focus requester to
 * focus the field it is attached to.
 */
package com.dalrivan.speakly.feature.community.ui.editprofile

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/**
 * Lambda that clears name error and requests focus.
 */
internal class CommunityEditNameScreenCommunityEditNameScreenClosure1x1(
  private val viewModel: CommunityEditProfileViewModel,
  private val focusRequester: FocusRequester
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel._nameError.value = null
    focusRequester.requestFocus()
  }
}
