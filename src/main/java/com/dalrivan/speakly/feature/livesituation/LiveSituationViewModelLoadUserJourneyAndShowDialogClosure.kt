/*
 * Watches the user's notification stream and decides which dialog the live situation summary
 * shows. For each Success result it checks whether the last 3 points are what reached the daily
 * goal. If so, it builds a UserData with the goal, the streak and the weekdays of the current week
 * that kept the streak, publishes it through resourceState and raises the daily goal dialog.
 * Otherwise, and on Error, it raises the finish dialog instead. Dialog flags are written only
 * while screenState is a Summary.
 */
package com.dalrivan.speakly.feature.livesituation

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.isInCurrentWeek
import com.dalrivan.speakly.core.speaklyremote.toEndOfDayCalendar
import com.dalrivan.speakly.feature.studyarea.model.UserData
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class LiveSituationViewModelLoadUserJourneyAndShowDialogClosure(
    private val viewModel: LiveSituationViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels handling of an older result when a newer one arrives, so an older
        // result cannot overwrite state after a newer one.
        viewModel.userRepository.observeNotifications(true)
            .collectLatest { result ->
                when (result) {
                    is Resource.Error -> {
                        // An error still ends loading and offers the finish dialog, so the summary
                        // does not stay in its loading state.
                        viewModel.screenState.value.let {
                            if (it is LsScreenState.Summary) {
                                viewModel.screenState.value = it.copy(
                                    summaryState = it.summaryState.copy(isFinishLoading = false, showFinishDialog = true)
                                )
                            }
                        }
                    }

                    is Resource.Success -> {
                        val userJourney = result.data
                        // With goal 10, dailyPoints 12 gives 9, so the goal counts as just
                        // reached. dailyPoints 14 gives 11, so the goal was already met and the
                        // finish dialog is shown.
                        val adjustedDailyPoints = userJourney.dailyPoints.minus(3)
                        val previouslyMetGoal = userJourney.dailyPoints >= userJourney.goal
                        val originallyMetGoal = adjustedDailyPoints >= userJourney.goal

                        // The goal counts as just reached only if it was not met without the last 3 points
                        var streakReached = false
                        if (previouslyMetGoal && !originallyMetGoal) {
                            streakReached = true
                        }
                        if (!streakReached) {
                            viewModel.mutableEvents.emit(Unit)
                            viewModel.screenState.value.let {
                                if (it is LsScreenState.Summary) {
                                    viewModel.screenState.value = it.copy(
                                        summaryState = it.summaryState.copy(isFinishLoading = false, showFinishDialog = true)
                                    )
                                }
                            }
                            // Leaves only this result's block; later results are still collected.
                            return@collectLatest
                        }

                        // points and pointsSlashed show the goal, not dailyPoints: goal 10 gives
                        // "10" and "10/10".
                        var userData = UserData(
                            points = userJourney.goal.toString(),
                            pointsSlashed = "${userJourney.goal}/${userJourney.goal}",
                            streak = userJourney.streaks.toString()
                        )

                        // Only entries dated in the current week with dailyStreak set mark a day.
                        // A repeated entry for the same day sets the same flag again.
                        for (dailyProgress in userJourney.dailyProgress) {
                            val date = dailyProgress.date.toEndOfDayCalendar()
                            if (date.isInCurrentWeek() && dailyProgress.dailyStreak) {
                                when (date.get(Calendar.DAY_OF_WEEK)) {
                                    Calendar.SUNDAY -> { userData = userData.copy(isSundayGoalMet = true) }
                                    Calendar.MONDAY -> { userData = userData.copy(isMondayGoalMet = true) }
                                    Calendar.TUESDAY -> { userData = userData.copy(isTuesdayGoalMet = true) }
                                    Calendar.WEDNESDAY -> { userData = userData.copy(isWednesdayGoalMet = true) }
                                    Calendar.THURSDAY -> { userData = userData.copy(isThursdayGoalMet = true) }
                                    Calendar.FRIDAY -> { userData = userData.copy(isFridayGoalMet = true) }
                                    Calendar.SATURDAY -> { userData = userData.copy(isSaturdayGoalMet = true) }
                                }
                            }
                        }

                        // resourceState is written even when the screen is no longer a Summary;
                        // only the dialog flag below depends on that.
                        viewModel.resourceState.value = Resource.Success(userData)

                        viewModel.screenState.value.let {
                            if (it is LsScreenState.Summary) {
                                viewModel.screenState.value = it.copy(
                                    summaryState = it.summaryState.copy(isFinishLoading = false, showDailyGoalDialog = true)
                                )
                            }
                        }
                    }
                    else -> {}
                }
            }
    }
}
