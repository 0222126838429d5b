/*
 * Wraps the view model as a no-argument callback; each call forwards straight to its back-press
 * handler.
 */
package com.dalrivan.speakly.feature.grammarpractice.ui

import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel

@Suppress("FunctionName")
internal class GrammarPracticeScreenGrammarPracticeScreenClosure1x1(
  private val viewModel: GrammarPracticeViewModel,
) : () -> Unit {
  override fun invoke() {
    viewModel.onBackPressed()
  }
}
