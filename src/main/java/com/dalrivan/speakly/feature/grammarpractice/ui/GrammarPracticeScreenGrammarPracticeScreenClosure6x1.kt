/*
 * Callback that forwards each invocation to the view model's save-progress handler, taking no
 * arguments and holding no state itself.
 */
package com.dalrivan.speakly.feature.grammarpractice.ui

import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel

@Suppress("FunctionName")
internal class GrammarPracticeScreenGrammarPracticeScreenClosure6x1(
  private val viewModel: GrammarPracticeViewModel,
) : () -> Unit {
  override fun invoke() {
    viewModel.onSaveProgressClick()
  }
}
