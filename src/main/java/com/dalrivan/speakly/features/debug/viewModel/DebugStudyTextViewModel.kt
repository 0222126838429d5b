/*
 * Backs the study-text debug screen: it loads and saves the editable study text through
 * DebugRepository and tracks a two-step done state.
 */
package com.dalrivan.speakly.features.debug.viewModel

import com.dalrivan.speakly.features.debug.repository.DebugRepository
import com.dalrivan.speakly.libraries.speaklyDomain.UserLang
import com.dalrivan.speakly.libraries.speaklyRepository.user.UserRepository
import com.dalrivan.speakly.libraries.speaklyViewModel.BaseUIViewModel

class DebugStudyTextViewModel(
  private val actions: DebugFeatureActions,
  private val repo: DebugRepository,
  private val userRepo: UserRepository
) : BaseUIViewModel() {

  var doneState = DoneState.REVEAL

  enum class DoneState {
    REVEAL, UNLOCK;

    fun next(): DoneState {
      // Cycles through the states: REVEAL goes to UNLOCK, and UNLOCK has no next ordinal, so
      // getOrNull returns null and the state wraps back to REVEAL.
      return values().getOrNull(ordinal + 1) ?: REVEAL
    }
  }

  fun getUserLang(): UserLang = userRepo.flang!!

  fun getStudyTextValue(): String {
    // A missing stored text is returned as an empty string, never null.
    return repo.getStudyText().orEmpty()
  }

  fun saveStudyText(studyText: String) {
    repo.setStudyText(studyText)
  }

  override fun onEnter() {
    super.onEnter()
    actions.onEnter()
  }
}
