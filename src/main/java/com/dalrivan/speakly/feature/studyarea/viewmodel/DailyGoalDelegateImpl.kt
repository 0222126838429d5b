/*
 * Builds the daily goal sheet's data from the user journey stream and controls when the sheet
 * shows. onUserDataRequested collects in the given view model's scope and turns goal, streak and
 * this week's met-goal days into UserData. The show and dismiss methods only change visibility.
 * The continue action hides the sheet and then either asks the model to offer a daily goal choice
 * or reloads the classroom and navigates back.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.VisibilityState
import com.dalrivan.speakly.core.androidutils.isInCurrentWeek
import com.dalrivan.speakly.core.androidutils.processErrors
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import com.dalrivan.speakly.core.speaklyremote.toEndOfDayCalendar
import com.dalrivan.speakly.feature.firstdaygoal.FirstDayGoalFeature
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom
import com.dalrivan.speakly.feature.studyarea.StudyAreaNavigator
import com.dalrivan.speakly.feature.studyarea.model.UserData
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DailyGoalDelegateImpl @Inject constructor(private val firstDayGoalFeature: FirstDayGoalFeature) :
  DailyGoalDelegate {

  /**
   * The value stays Idle until the journey stream yields its first Success or Error.
   */
  private val dailyGoalState = MutableStateFlow<Resource<UserData>>(Resource.Idle)
  override val dailyGoal = dailyGoalState.asStateFlow()
  /**
   * The sheet stays Hidden until showDailyGoal, dismissSoftNudge or onGuestSignUpDismissed sets it
   * to Visible.
   */
  private val visibilityState = MutableStateFlow<VisibilityState>(VisibilityState.Hidden)
  override val visibility = visibilityState.asStateFlow()

  /**
   * Collection runs in the model's viewModelScope, so it ends when that view model is cleared;
   * each call starts another collector.
   */
  override fun onUserDataRequested(model: StudyAreaViewModel): Unit = with(model) {
    viewModelScope.launch {
      // Errors are processed before collecting, and Loading or Idle emissions fall to the else
      // branch and leave the state unchanged.
      userRepository.observeNotifications(true)
        .processErrors()
        .collect { userJourney ->
          when (userJourney) {
            is Resource.Error -> dailyGoalState.emit(Resource.Error(userJourney.throwable))
            is Resource.Success -> {
              // Points, points fraction and streak all come from the goal and streak counts, e.g. goal 10
              // gives "10/10".
              var userData = UserData(
                points = "${userJourney.data.goal}",
                pointsSlashed = "${userJourney.data.goal}/${userJourney.data.goal}",
                streak = "${userJourney.data.streaks}"
              )
              val weekStreaks = userJourney.data.streaks
              // Only entries in the current week with dailyStreak set mark a weekday; repeat
              // entries for the same day set the same flag again.
              userJourney.data.dailyProgress.forEach {
                val progressCalendar = it.date.toEndOfDayCalendar()
                if (progressCalendar.isInCurrentWeek() && it.dailyStreak) {
                  // For example, an entry dated this Wednesday with dailyStreak true sets
                  // isWednesdayGoalMet while the other flags keep their values.
                  userData = when (progressCalendar.get(Calendar.DAY_OF_WEEK)) {
                    Calendar.SUNDAY -> userData.copy(isSundayGoalMet = true)
                    Calendar.MONDAY -> userData.copy(isMondayGoalMet = true)
                    Calendar.TUESDAY -> userData.copy(isTuesdayGoalMet = true)
                    Calendar.WEDNESDAY -> userData.copy(isWednesdayGoalMet = true)
                    Calendar.THURSDAY -> userData.copy(isThursdayGoalMet = true)
                    Calendar.FRIDAY -> userData.copy(isFridayGoalMet = true)
                    Calendar.SATURDAY -> userData.copy(isSaturdayGoalMet = true)
                    else -> userData
                  }
                }
              }
              // One Success is emitted for each journey emission, after every progress entry has
              // been folded in.
              dailyGoalState.emit(Resource.Success(userData))
            }
            else -> Unit
          }
        }

    }
  }

  override fun showDailyGoal() {
    visibilityState.value = VisibilityState.Visible
  }

  /**
   * The sheet is hidden before branching, so it is gone on both paths.
   */
  override fun onDailyGoalContinueClick(model: StudyAreaViewModel, navigator: StudyAreaNavigator): Unit = with(model){
    viewModelScope.launch {
      visibilityState.value = VisibilityState.Hidden
      // shouldShowChooseDailyGoal is the model's own member, reached through with(model).
      if (!firstDayGoalFeature.hasReachedDailyGoalBefore()) {
        shouldShowChooseDailyGoal()
      } else {
        // ClassroomReload is broadcast before navigating back, so listeners for that event can
        // reload.
        broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
        navigator.navigateBack()
      }
    }
  }


  /** The daily goal sheet closes and the paywall opens (free users after the daily points sheet). */
  override fun showPaywall(model: StudyAreaViewModel, navigator: StudyAreaNavigator) {
    // The sheet is set Hidden before navigating, so it stays closed after the paywall until shown
    // again.
    visibilityState.value = VisibilityState.Hidden
    navigator.navigateToPaywall(PaywallOpenedFrom.StudyArea)
  }

  /** The soft nudge was put off or its sign-up left: the daily goal sheet it stood before shows. */
  override fun dismissSoftNudge() = showDailyGoal()

  /**
   * Closing the guest sign-up reshows the daily goal sheet, the same as dismissSoftNudge.
   */
  override fun onGuestSignUpDismissed() = showDailyGoal()
}
