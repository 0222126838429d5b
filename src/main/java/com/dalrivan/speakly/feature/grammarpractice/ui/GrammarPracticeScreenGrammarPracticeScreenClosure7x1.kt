/*
 * Exits the practice screen: when no completed data is recorded, the current session is handed to
 * the abandoner first, and navigation back happens either way.
 */
package com.dalrivan.speakly.feature.grammarpractice.ui

import com.dalrivan.speakly.feature.grammarpractice.GrammarPracticeViewModel
import com.dalrivan.speakly.core.androidutils.Resource
import kotlinx.coroutines.flow.map

@Suppress("FunctionName")
internal class GrammarPracticeScreenGrammarPracticeScreenClosure7x1(
  private val viewModel: GrammarPracticeViewModel,
) : () -> Unit {
  override fun invoke() {
    if (viewModel.completedData == null) {
      val sessionId = viewModel.sessionId
      viewModel.practiceSessionAbandoner.abandon("grammar-practice", sessionId) {
        // Success results are rebuilt as Resource.Success(Unit); any other result is cast to
        // Resource<Unit> as it stands.
        viewModel.grammarPracticeRepository.finishPractice(sessionId, false, true)
          .map { r -> if (r is Resource.Success) Resource.Success(Unit) else r as Resource<Unit> }
      }
    }
    viewModel.navigator.navigateBack()
  }
}
