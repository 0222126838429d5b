/*
 * Callback that hides the hint by setting the view model's hint flag to false; repeated calls
 * leave it false.
 */
package com.dalrivan.speakly.feature.grammarpractice.ui

import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel

@Suppress("FunctionName")
internal class GrammarPracticeScreenGrammarPracticeScreenClosure8x1(
  private val viewModel: GrammarPracticeViewModel,
) : () -> Unit {
  override fun invoke() {
    viewModel.mutableShowHint.value = false
  }
}
