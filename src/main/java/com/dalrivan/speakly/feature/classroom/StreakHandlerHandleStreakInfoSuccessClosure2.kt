package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.VisibilityState
import com.dalrivan.speakly.core.speaklymodel.StreakInfo
import com.dalrivan.speakly.core.speaklymodel.StreakInfoModel
import com.dalrivan.speakly.core.speaklymodel.isFree
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the info view model from a successful streak fetch and then shows the info view.
 */
internal class StreakHandlerHandleStreakInfoSuccessClosure2(
    private val handler: StreakHandler,
    private val success: Resource.Success<StreakInfo>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val model = success.data
        // Create a new model with updated recovery state; a missing user counts as free
        val isFree = handler.userRepository.fetchMotivation()?.isFree() ?: true
        val newModel = StreakInfoModel(
            streak = model.streak,
            // Best streak information
            bestStreak = model.bestStreak.toString(),
            // Last lost streak information
            lastLostStreak = model.lastLostStreak,
            numberOfStreakRecoveries = model.restAttemptsCount,
            // Streak recovery availability
            hasLostStreak = (model.isStreakLost || isFree && model.isStreakLost) && model.lastLostStreak > 0,
            canRecoverStreak = (model.restAttemptsCount > 0 || isFree),
            isFreeUser = isFree,
            daysToRecoveryRefresh = model.restDaysCount
        )

        // Kept so a failed request from the info view can restore this model.
        handler.streakInfoModel = newModel
        // Emit the updated model and show the info view
        handler.infoState.emit(Resource.Success(newModel))
        handler.infoVisibility.emit(VisibilityState.Visible)
    }
}
