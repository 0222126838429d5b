/*
 * Callback that opens the custom-language dialog by setting the shared visibility state; it only
 * ever sets the state to true.
 */
package com.dalrivan.speakly.feature.onboarding.requestlanguage

import androidx.compose.runtime.MutableState

internal class ShowDialogLambda(@JvmField val dialogVisibleState: MutableState<Boolean>) : () -> Unit {
  override operator fun invoke() {
    dialogVisibleState.value = true
  }
}
