/*
 * Callback that asks the view model's navigator to open the topic list on each invocation, holding
 * no state itself.
 */
package com.dalrivan.speakly.feature.grammarpractice.ui

import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel

@Suppress("FunctionName")
internal class GrammarPracticeScreenGrammarPracticeScreenClosure9x1(
  private val viewModel: GrammarPracticeViewModel,
) : () -> Unit {
  override fun invoke() {
    viewModel.navigator.navigateToTopicList()
  }
}
