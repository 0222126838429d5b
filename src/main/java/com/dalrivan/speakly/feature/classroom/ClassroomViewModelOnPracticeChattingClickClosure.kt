package com.dalrivan.speakly.feature.classroom

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.speaklymodel.User
import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.feature.aitutorchat.ui.TopicSheetState
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs one practice chatting click, choosing between the paywall and the topic selection sheet.
 */
internal class ClassroomViewModelOnPracticeChattingClickClosure(
    private val viewModel: ClassroomViewModel
) : suspend (CoroutineScope) -> Unit {

  /**
   * Handles navigation to the AI tutor chat screen based on user subscription status.
   *
   * Navigates to the paywall if the user is on a free plan; otherwise,
   * displays a practice topic selection sheet.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    val user: User? = viewModel.userRepository.fetchMotivation()
    // Only a known free user sees the paywall; a null user falls through to the topic sheet.
    if (user != null && user.isFree()) {
      viewModel.navigator
          .navigateToPaywall(PaywallOpenedFrom.AiTutorChat)
    } else {
      // Loading is set first so the sheet shows progress while topics are fetched.
      viewModel.selectedTopicState.value = TopicSheetState.Loading
      // Any earlier popup job is cancelled so only one job can write to the topic sheet state at a
      // time.
      viewModel.studyPopupJob?.cancel()
      viewModel.studyPopupJob = viewModel.viewModelScope.launch(
          block = ClassroomViewModelShowPracticeTopicSheetClosure(viewModel)
      )
    }
  }
}
