/*
 * Callback that clears the view model's exit-dialog flag, but only while no save is in progress,
 * so the dialog stays up during saving.
 */
package com.dalrivan.speakly.feature.grammarpractice.ui

import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel

@Suppress("FunctionName")
internal class GrammarPracticeScreenGrammarPracticeScreenClosure5x1(
  private val viewModel: GrammarPracticeViewModel,
) : () -> Unit {
  override fun invoke() {
    if(!(viewModel.mutableIsSaving.value))
    viewModel.mutableExitDialog.value = false
  }
}
