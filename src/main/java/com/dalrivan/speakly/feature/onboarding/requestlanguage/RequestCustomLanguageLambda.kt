/*
 * Submit callback for the free-text entry. It trims the typed name and, if anything remains,
 * reports a copy of the template language that carries that name.
 */
package com.dalrivan.speakly.feature.onboarding.requestlanguage

import androidx.compose.runtime.MutableState

internal class RequestCustomLanguageLambda(
  @JvmField val onRequest: (LanguageToRequest) -> Unit,
  @JvmField val language: LanguageToRequest,
  @JvmField val nameInputState: MutableState<String>
) : () -> Unit {
  override operator fun invoke() {
    val newLanguage = nameInputState.value.trim()

    // Blank or whitespace-only input, such as "  ", trims to empty, so nothing is sent.
    if (newLanguage.isNotEmpty()) {
      onRequest(
        LanguageToRequest(
          nameRes = language.nameRes,
          nameToSubmit = newLanguage,
          isOther = language.isOther,
        ),
      )
    }
  }
}
