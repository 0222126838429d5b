/*
 * Observes notification data and turns each successful result into weekly goal UserData published
 * on the view model's availability state. Points and streak come straight from the result. The
 * seven weekday flags are set from daily progress entries that fall in the current week and have
 * dailyStreak true. Errors replace availability with an Error that carries the same throwable.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.isInCurrentWeek
import com.dalrivan.speakly.core.speaklyremote.toEndOfDayCalendar
import com.dalrivan.speakly.feature.studyarea.model.UserData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import java.util.Calendar

internal class ListeningViewModelLoadDailyGoalUserDataClosure(
    private val viewModel: ListeningViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userRepository.observeNotifications(true).collectLatest { result ->
            when (result) {
                is Resource.Success -> {

                    val journey = result.data
                    // pointsSlashed repeats the goal on both sides, so a goal of 20 gives "20/20".
                    var userData = UserData(
                        points = "${journey.goal}",
                        pointsSlashed = "${journey.goal}/${journey.goal}",
                        streak = "${journey.streaks}",
                    )

                    // Entries outside the current week or without dailyStreak leave the flags
                    // untouched. Several entries on the same weekday simply set the same flag
                    // again.
                    journey.dailyProgress.forEach {
                        val calendar = it.date.toEndOfDayCalendar()

                        if (calendar.isInCurrentWeek() && it.dailyStreak) {
                            when (calendar.get(Calendar.DAY_OF_WEEK)) {
                                Calendar.SUNDAY -> userData = userData.copy(isSundayGoalMet = true)
                                Calendar.MONDAY -> userData = userData.copy(isMondayGoalMet = true)
                                Calendar.TUESDAY -> userData = userData.copy(isTuesdayGoalMet = true)
                                Calendar.WEDNESDAY -> userData =
                                    userData.copy(isWednesdayGoalMet = true)

                                Calendar.THURSDAY -> userData = userData.copy(isThursdayGoalMet = true)
                                Calendar.FRIDAY -> userData = userData.copy(isFridayGoalMet = true)
                                Calendar.SATURDAY -> userData =
                                    userData.copy(isSaturdayGoalMet = true)
                            }
                        }
                    }
                    // Availability is written once per emission, after every progress entry has
                    // been applied.
                    viewModel._availability.value = Resource.Success(userData)
                }

                is Resource.Error -> {
                    viewModel._availability.value = Resource.Error(result.throwable)
                }

                else -> Unit
            }
        }
    }
}
