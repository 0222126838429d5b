/*
 * Describes one listed language: its display-name resource, the name to submit, and the
 * other-flag.
 */
package com.dalrivan.speakly.feature.onboarding.requestlanguage

import androidx.annotation.StringRes

data class LanguageToRequest(
  @StringRes val nameRes: Int,
  val nameToSubmit: String,
  val isOther: Boolean
)
