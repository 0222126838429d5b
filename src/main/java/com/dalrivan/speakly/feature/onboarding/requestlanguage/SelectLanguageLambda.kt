/*
 * Click callback for a plain language row. Each time it runs, it passes the captured language
 * unchanged to the selection handler.
 */
package com.dalrivan.speakly.feature.onboarding.requestlanguage

import com.dalrivan.speakly.core.speaklymodel.LanguageToRequest

internal class SelectLanguageLambda(
  @JvmField val onSelect: (LanguageToRequest) -> Unit,
  @JvmField val language: LanguageToRequest
) :
  () -> Unit {
  override operator fun invoke() {
    onSelect.invoke(language)
  }
}
