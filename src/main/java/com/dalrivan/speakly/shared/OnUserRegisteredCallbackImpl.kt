/*
 * Runs when a user registers. It calls reset on the classroom logic, the first-day goal and the
 * keyboard suggestions, and init on the learning focus feature. The four calls run one after
 * another inside the suspend function, so if one throws, the later calls do not run.
 */
package com.dalrivan.speakly.shared

import com.dalrivan.speakly.core.speaklylocal.global.OnUserRegisteredCallback
import com.dalrivan.speakly.feature.classroom.ClassroomLogic
import com.dalrivan.speakly.feature.firstdaygoal.FirstDayGoalFeature
import com.dalrivan.speakly.feature.learningfocus.LearningFocusFeature
import com.dalrivan.speakly.feature.studyarea.local.KeyboardSuggestionsImpl
import javax.inject.Inject

internal class OnUserRegisteredCallbackImpl @Inject constructor(
  private val classroomLogic: ClassroomLogic,
  private val learningFocusFeature: LearningFocusFeature,
  private val firstDayGoalFeature: FirstDayGoalFeature,
  private val keyboardSuggestions: KeyboardSuggestionsImpl,
) : OnUserRegisteredCallback {
  override suspend fun onUserRegistered() {
    classroomLogic.reset()
    learningFocusFeature.init()
    firstDayGoalFeature.reset()
    keyboardSuggestions.reset()
  }
}
