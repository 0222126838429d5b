/*
 * Declares the daily goal sheet's state and actions that a StudyAreaViewModel hands off: user data
 * as a Resource stream and sheet visibility as a separate flow. The callbacks take the view model
 * and navigator as arguments, so an implementation can work in that model's scope.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.VisibilityState
import com.dalrivan.speakly.feature.studyarea.StudyAreaNavigator
import com.dalrivan.speakly.feature.studyarea.model.UserData
import kotlinx.coroutines.flow.StateFlow

interface DailyGoalDelegate {

  val dailyGoal: StateFlow<Resource<UserData>>
  val visibility: StateFlow<VisibilityState>

  fun onUserDataRequested(model: StudyAreaViewModel)
  fun showDailyGoal()
  fun onDailyGoalContinueClick(model: StudyAreaViewModel, navigator: StudyAreaNavigator)
  fun showPaywall(model: StudyAreaViewModel, navigator: StudyAreaNavigator)
  fun dismissSoftNudge()
  fun onGuestSignUpDismissed()

}
