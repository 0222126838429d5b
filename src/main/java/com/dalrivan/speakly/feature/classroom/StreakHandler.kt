/*
 * Holds the UI state for two streak sheets, recovery and info. Each sheet has a visibility flow
 * and a Resource state flow, and both share one-shot success and error events. Every public method
 * launches its work in the scope the caller passes in. Closure classes in this package receive the
 * handler and write to its internal flows, while callers observe only the read-only views.
 */
package com.dalrivan.speakly.feature.classroom

import kotlinx.coroutines.CoroutineScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.VisibilityState
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.speaklymodel.StreakInfoModel
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenViewTracker
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Dependencies are internal so the closure classes given this handler can call them directly.
 */
class StreakHandler @Inject constructor(
    internal val userRepository: UserRepository,
    internal val classroomLogic: ClassroomLogic,
    internal val screenViewTracker: ScreenViewTracker,
    internal val dispatcherProvider: DispatcherProvider
) {
    // Last streak info model shown in the info view
    internal var streakInfoModel: StreakInfoModel? = null

    // Streak Recovery dialog related events
    internal val recoveryVisibility = MutableStateFlow<VisibilityState>(VisibilityState.Hidden)
    /**
     * Read-only view for observers; only code in this module, such as the closures, writes through
     * recoveryVisibility.
     */
    val recoveryVisibilityFlow = recoveryVisibility.asStateFlow()

    /**
     * Starts Idle; the recovery success closure sets a Success holding a StreakRecoveryModel, and
     * the recover-click collector may set an Error.
     */
    internal val recoveryState = MutableStateFlow<Resource<*>>(Resource.Idle)
    val recoveryStateFlow = recoveryState.asStateFlow()

    // Streak info dialog related events
    internal val infoVisibility = MutableStateFlow<VisibilityState>(VisibilityState.Hidden)
    val infoVisibilityFlow = infoVisibility.asStateFlow()

    /**
     * Holds the info sheet content; it is reset to Idle 300 ms after the sheet is dismissed.
     */
    internal val infoState = MutableStateFlow<Resource<*>>(Resource.Idle)
    val infoStateFlow = infoState.asStateFlow()

    // Shared notification events
    internal val successEvents = MutableSharedFlow<Unit>()
    /**
     * With no replay and no buffer, emit suspends until current collectors take the value, and an
     * event sent while nothing collects is lost.
     */
    internal val errorEvents = MutableSharedFlow<Unit>()

    val successEventsFlow = successEvents.asSharedFlow()
    val errorEventsFlow = errorEvents.asSharedFlow()

    /**
     * Handle streak info retrieval
     */
    fun onStreakInfoRequested(requester: StreakRequester, scope: CoroutineScope) {
        // The closure runs in the caller's scope, so it is cancelled together with that scope.
        scope.launch(block = StreakHandlerOnStreakInfoRequestedClosure(this, requester))
    }

    fun onDismissStreakRecovery(scope: CoroutineScope) {
        scope.launch {
            // StateFlow skips equal values, so dismissing an already hidden sheet notifies no one.
            recoveryVisibility.emit(VisibilityState.Hidden)
        }
    }

    fun onDismissStreakInfo(scope: CoroutineScope) {
        scope.launch {
            infoVisibility.emit(VisibilityState.Hidden)
            // Reset the info state after a short delay
            delay(300L)
            // Until this reset, the last Success stays in infoState, so observers still have
            // content while the sheet hides.
            infoState.emit(Resource.Idle)
        }
    }

    /** A streak fix was asked for: reloads the stats for the sheet that is open. */
    fun onRecoverClick(scope: CoroutineScope) {
        // The recovery sheet takes priority: if it is Visible the request is for recovery,
        // otherwise, including when neither sheet is open, it counts as an info request.
        val requester = if (recoveryVisibility.value == VisibilityState.Visible) StreakRequester.StreakRecovery else StreakRequester.StreakInfo
        // The requester is fixed before the launch, so a sheet that opens or closes while the
        // request runs does not change it.
        scope.launch(block = StreakHandlerOnRecoverClickClosure(this, requester))
    }
}
