/*
 * Text-change callback that writes each new input value straight into the shared name state.
 */
package com.dalrivan.speakly.feature.onboarding.requestlanguage

import androidx.compose.runtime.MutableState

internal class NameChangeLambda(@JvmField val nameState: MutableState<String>) : (String) -> Unit {
  override operator fun invoke(value: String) {
    nameState.value = value
  }
}
