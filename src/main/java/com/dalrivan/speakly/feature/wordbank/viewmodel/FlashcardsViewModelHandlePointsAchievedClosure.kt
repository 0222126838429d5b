/*
 * Runs after points are earned on a flashcard and watches the user's journey data to decide
 * between a plain points notification and a daily-goal-reached signal. The collector uses
 * collectLatest, so each new emission cancels the handling of the one before. Every Success or
 * Error emission sends one event, which means several emissions give several events. Any result
 * other than Success or Error is ignored. Errors and exceptions still fall back to the points
 * notification, while cancellation is rethrown.
 */
package com.dalrivan.speakly.feature.wordbank.viewmodel

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class FlashcardsViewModelHandlePointsAchievedClosure(
    private val model: FlashcardsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            scope.logEvent("FLASHCARDS: handlePointsAchieved, loading user journey")
            model.userRepository.observeNotifications(true).collectLatest { result ->
                scope.logEvent("FLASHCARDS: userJourney resource=$result")
                when (result) {
                    is Resource.Success -> {
                        val journey = result.data
                        val dailyGoal = journey.goal
                        val pointsToday = journey.dailyPoints
                        scope.logEvent("FLASHCARDS: dailyGoal=$dailyGoal, pointsToday=$pointsToday")
                        // The goal counts as just reached while today's points exceed it by less than 5
                        if (pointsToday < dailyGoal || (pointsToday - 5) >= dailyGoal) {
                            scope.logEvent("FLASHCARDS: showing points notification")
                            model._pointsNotificationEvents.emit(Unit)
                        } else {
                            scope.logEvent("FLASHCARDS: daily goal just reached!")
                            // The classroom reload is broadcast before the screen is told, and
                            // only on the goal-reached branch.
                            broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
                            model._dailyGoalReachedEvents.emit(Unit)
                        }
                    }
                    is Resource.Error -> {
                        scope.logEvent("FLASHCARDS: userJourney error: ${result.throwable}, showing notification anyway")
                        model._pointsNotificationEvents.emit(Unit)
                    }
                    else -> {}
                }
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine, including a restart by collectLatest, is
            // not turned into a notification by the general catch below.
            throw e
        } catch (e: Exception) {
            // Any other exception still ends in a points notification.
            scope.logEvent("FLASHCARDS: handlePointsAchieved exception: $e")
            model._pointsNotificationEvents.emit(Unit)
        }
    }
}
