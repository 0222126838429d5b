package com.dalrivan.speakly.feature.learningfocus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Every call suspends, so callers need a coroutine scope even for plain reads.
 */
interface LearningFocusFeature {
  suspend fun getFocusSettings(): Flow<LearningFocusSettings>

  suspend fun getFocusState(): LearningFocusState

  suspend fun getFocusOptions(): List<LearningFocusOption>

  /**
   * Null when no focus option is selected.
   */
  suspend fun getSelectedFocus(): LearningFocusOption?

  suspend fun setFocusEnabled(enabled: Boolean)

  suspend fun setFocusChanged(changed: Boolean)

  suspend fun loadFocus()

  suspend fun refreshFocus()

  /**
   * Returns a StateFlow, so collectors always get the current focus first.
   */
  suspend fun getLearningFocus(): StateFlow<LearningFocus>

  suspend fun selectChoice(choice: LearningFocusChoice)
}
