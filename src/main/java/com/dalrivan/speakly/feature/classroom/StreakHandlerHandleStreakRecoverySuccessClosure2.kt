/*
 * Handles a successfully loaded StreakInfo on the recovery path. classroomLogic decides whether
 * the recovery sheet should appear, and only then is a StreakRecoveryModel built from the loaded
 * counts. That model goes into the handler's recovery state, the sheet is made visible and a
 * screen view is posted.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.VisibilityState
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.StreakInfo
import com.dalrivan.speakly.core.speaklymodel.StreakRecoveryModel
import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the recovery sheet only when checkAndShowStreakRecovery returns true.
 */
internal class StreakHandlerHandleStreakRecoverySuccessClosure2(
    private val handler: StreakHandler,
    private val success: Resource.Success<StreakInfo>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val streakInfo = success.data
        // Check if we should show the streak recovery dialog
        val isStreakRecoveryAvailable = handler.classroomLogic.checkAndShowStreakRecovery(streakInfo)
        scope.logEvent("show streak recovery = $isStreakRecoveryAvailable")
        // When false, no state changes and no screen view is posted, so the sheet keeps whatever
        // visibility it had.
        if (!isStreakRecoveryAvailable) return

        // Emit streak recovery result
        val isFree = handler.userRepository.fetchMotivation()?.isFree() ?: true
        // Fields copy straight across; for example, restAttemptsCount 2 and restDaysCount 5 give
        // recoveriesLeft 2 and daysToRecoveryRefresh 5, and a null motivation makes isFreeUser
        // true.
        val streakRecoveryModel = StreakRecoveryModel(
            lostStreak = streakInfo.lastLostStreak,
            recoveriesLeft = streakInfo.restAttemptsCount,
            daysToRecoveryRefresh = streakInfo.restDaysCount,
            isFreeUser = isFree,
        )
        handler.recoveryState.emit(Resource.Success(data = streakRecoveryModel))
        // State is set before visibility, so an observer reacting to Visible already finds the new
        // model.
        handler.recoveryVisibility.emit(VisibilityState.Visible)
        handler.screenViewTracker.postEvent(ScreenView.Classroom, ScreenAction.STREAK_RECOVERY_BOTTOM_SHEET)
    }
}
