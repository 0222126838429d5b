/*
 * Marks a listening exercise as completed and then decides which end-of-exercise dialog the screen
 * shows. It collects the repository's completion flow. On success it refreshes the study cache,
 * broadcasts classroom and explore reload events, and starts a separate coroutine that watches the
 * user journey. Each journey result decides between the daily-goal dialog, which gets weekly data
 * built first, and the plain finish sheet. Every path that reaches a dialog also clears
 * isMarkingComplete, but only while the screen state is Ready. Failures of either the completion
 * call or the journey load are reported to analytics and fall back to the finish sheet.
 */
package com.dalrivan.speakly.feature.listeningexercise

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.isInCurrentWeek
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import com.dalrivan.speakly.core.speaklymodel.ListeningExerciseFull
import com.dalrivan.speakly.core.speaklyremote.toEndOfDayCalendar
import com.dalrivan.speakly.feature.studyarea.model.UserData
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Implemented as a suspending function of a CoroutineScope, so an instance can be passed directly
 * as a launch block; the scope argument is unused and all work runs through the captured view
 * model.
 */
internal class ListeningExerciseViewModelMarkExerciseCompletedClosure2(
    private val viewModel: ListeningExerciseViewModel,
    private val completedExercise: ListeningExerciseFull
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // Loading and Idle emissions are ignored, so the screen keeps its current marking
            // state until a Success or an Error arrives.
            studyRepository.markListeningExerciseCompleted(completedExercise.id)
                .collect { completeExerciseResource ->
                    when (completeExerciseResource) {
                        is Resource.Success -> {
                            // The cache refresh is called before the two reload events are
                            // broadcast, in that order within this coroutine.
                            studyRepository.refreshCache()
                            broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
                            broadcastAppEvent(SpeaklyAppEvent.ExploreReload)

                            val exerciseId = completedExercise.id
                            // The journey observation runs in its own viewModelScope coroutine, so
                            // the completion collect is not held up while it waits. collectLatest
                            // cancels handling of an older journey value when a newer one arrives,
                            // and every later Success runs the goal check again.
                            viewModelScope.launch {
                                userRepository.observeNotifications(true)
                                    .collectLatest { resource ->
                                        when (resource) {
                                            is Resource.Success -> {
                                                val userJourney = resource.data
                                                val dailyGoal = userJourney.goal
                                                // Worked example with goal 30: 35 points gives 35 >=
                                                // 30 and 25 < 30, so the goal dialog is chosen; 45
                                                // points gives 35 < 30 false, so the finish sheet is
                                                // chosen; 25 points fails the first test.
                                                val dailyPoints = userJourney.dailyPoints

                                                // Цель достигнута только что: без последних 10 очков она ещё не была выполнена
                                                val isDailyGoalJustCompleted = dailyPoints >= dailyGoal && dailyPoints - 10 < dailyGoal

                                                // This only reports to analytics and does not stop
                                                // the branch. With zero or negative points and a
                                                // positive goal, the finish sheet is still chosen
                                                // below.
                                                if (dailyPoints <= 0) {
                                                    analytics.report(
                                                        message = "#LE points not counted after completion: exerciseId=" + exerciseId +
                                                                ", dailyPoints=" + dailyPoints +
                                                                ", dailyGoal=" + dailyGoal
                                                    )
                                                }

                                                // The dialog shows the goal value rather than the
                                                // actual points. For example, with goal 30 and 35
                                                // points it shows "30" and "30/30".
                                                if (isDailyGoalJustCompleted) {
                                                    // Daily goal is met, show the dialog
                                                    // Calculate weekly days with met goal
                                                    var userData = UserData(
                                                        points = dailyGoal.toString(),
                                                        pointsSlashed = "$dailyGoal/$dailyGoal",
                                                        streak = userJourney.streaks.toString()
                                                    )

                                                    // Each progress entry that falls in the current week
                                                    // and has dailyStreak set turns on the flag for its
                                                    // weekday. Entries outside the week are skipped, and
                                                    // a repeated day simply sets the same flag true
                                                    // again.
                                                    userJourney.dailyProgress.forEach { dailyProgress ->
                                                        val date = dailyProgress.date.toEndOfDayCalendar()
                                                        if (date.isInCurrentWeek()) {
                                                            val isDailyStreak = dailyProgress.dailyStreak
                                                            if (isDailyStreak) {
                                                                // DAY_OF_WEEK returns one of the seven Calendar
                                                                // weekday constants. Because the result is an Int,
                                                                // the else branch is needed to make the when
                                                                // complete.
                                                                when (date.get(Calendar.DAY_OF_WEEK)) {
                                                                    Calendar.SUNDAY -> {
                                                                        userData = userData.copy(isSundayGoalMet = true)
                                                                    }
                                                                    Calendar.MONDAY -> {
                                                                        userData = userData.copy(isMondayGoalMet = true)
                                                                    }
                                                                    Calendar.TUESDAY -> {
                                                                        userData = userData.copy(isTuesdayGoalMet = true)
                                                                    }
                                                                    Calendar.WEDNESDAY -> {
                                                                        userData = userData.copy(isWednesdayGoalMet = true)
                                                                    }
                                                                    Calendar.THURSDAY -> {
                                                                        userData = userData.copy(isThursdayGoalMet = true)
                                                                    }
                                                                    Calendar.FRIDAY -> {
                                                                        userData = userData.copy(isFridayGoalMet = true)
                                                                    }
                                                                    Calendar.SATURDAY -> {
                                                                        userData = userData.copy(isSaturdayGoalMet = true)
                                                                    }
                                                                    else -> {}
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // The dialog data is published before showDailyGoalDialog
                                                    // is set, so the dialog has its content when it
                                                    // appears.
                                                    mutableDailyGoalUserData.value = Resource.Success(userData)

                                                    // The state is read and copied in one step so that
                                                    // other Ready fields are kept. If the state is not
                                                    // Ready, the goal data has still been published, but
                                                    // no dialog flag is set and isMarkingComplete is
                                                    // left unchanged.
                                                    val screenState = mutableScreenState.value
                                                    if (screenState is LeScreenState.Ready) {
                                                        mutableScreenState.value = screenState.copy(
                                                            showDailyGoalDialog = true,
                                                            isMarkingComplete = false
                                                        )
                                                    }
                                                } else {
                                                    // Daily goal not reached by this exercise
                                                    mutableEvents.emit(Unit)

                                                    // The event is emitted before the finish sheet flag
                                                    // is set. Because emit suspends, the state update
                                                    // waits until the event has been handed off.
                                                    val screenState = mutableScreenState.value
                                                    if (screenState is LeScreenState.Ready) {
                                                        mutableScreenState.value = screenState.copy(
                                                            showFinishDialog = true,
                                                            isMarkingComplete = false
                                                        )
                                                    }
                                                }
                                            }
                                            is Resource.Loading, Resource.Idle -> {}
                                            is Resource.Error -> {
                                                // Loading is ignored; only Error clears isMarkingComplete
                                                // here, along with showing the finish sheet.
                                                analytics.report(message = "#LE loadUserJourney FAILED after completing exerciseId=$exerciseId")

                                                // The journey error path also ends in the finish
                                                // sheet, so the user still gets a closing screen
                                                // without goal data.
                                                val screenState = mutableScreenState.value
                                                if (screenState is LeScreenState.Ready) {
                                                    mutableScreenState.value = screenState.copy(
                                                        showFinishDialog = true,
                                                        isMarkingComplete = false
                                                    )
                                                }
                                            }
                                        }
                                    }
                            }
                        }
                        is Resource.Loading, Resource.Idle -> {}
                        is Resource.Error -> {
                            // If the throwable has no message, the string concatenation writes
                            // "null" into the report.
                            analytics.report(message = "#LE markCompleted FAILED exerciseId=" + completedExercise.id + ", error=" + completeExerciseResource.throwable.message)

                            // This path is reached only when the completion call itself fails. In
                            // that case the cache refresh, reload events and journey check never
                            // run.
                            val screenState = mutableScreenState.value
                            if (screenState is LeScreenState.Ready) {
                                mutableScreenState.value = screenState.copy(
                                    showFinishDialog = true,
                                    isMarkingComplete = false
                                )
                            }
                        }
                    }
                }
        }
    }
}
