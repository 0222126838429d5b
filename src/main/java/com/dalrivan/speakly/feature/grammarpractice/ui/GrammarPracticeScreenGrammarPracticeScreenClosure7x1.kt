package com.dalrivan.speakly.feature.grammarpractice.ui

import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel
import unnamed.LambdaDispatcher

@Suppress("FunctionName")
internal class GrammarPracticeScreenGrammarPracticeScreenClosure7x1(
  private val viewModel: GrammarPracticeViewModel,
) : () -> Unit {
  override fun invoke() {
    // A null completedData means the session never finished, so it is abandoned before leaving. A
    // finished session only navigates back.
    if (viewModel.completedData == null) {
      // The abandon call receives the dispatcher built from viewModel and 11 as its last argument.
      viewModel.practiceSessionAbandoner.abandon("grammar-practice", viewModel.sessionId, LambdaDispatcher(viewModel, 11))
    }
    viewModel.navigator.navigateBack()
  }
}
