/*
 * Requests keyboard focus for the message input field when autofocus is enabled, and does nothing
 * otherwise.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.CoroutineScope

internal class PracticeChatUiMessageInputTextFieldClosure1x1(
    private val shouldAutofocus: Boolean,
    private val focusRequester: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
  public override suspend operator fun invoke(scope: CoroutineScope) {
    // When shouldAutofocus is false, the focus requester is left untouched.
    if (shouldAutofocus) focusRequester.requestFocus()
  }
}
