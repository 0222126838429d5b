/*
 * Drives a streak-info panel: it loads streak data, exposes visibility, load state and one-shot
 * events as read-only flows, and handles dismiss and recovery clicks. onStreakInfoRequested
 * collects the repository stream and, on success, builds a StreakInfoModel on the provider's
 * ioScheduler context, caches it, publishes it and shows the panel. onRecoverClick sets Loading
 * and collects stats. On error it emits an event and restores the cached model; on success it
 * emits an update, broadcasts a classroom reload and hides the panel.
 */
package com.dalrivan.speakly.feature.studyarea.viewmodel

import javax.inject.Inject
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.coroutines.CoroutineScope
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.VisibilityState
import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import com.dalrivan.speakly.core.speaklymodel.StreakInfo
import com.dalrivan.speakly.core.speaklymodel.StreakInfoModel
import com.dalrivan.speakly.core.speaklymodel.isFree
import com.dalrivan.speakly.core.speaklyrepository.user.UserRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class StreakDelegateImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val dispatcherProvider: DispatcherProvider
) : StreakDelegate {


    // region Streak UI

    private val visibilityState = MutableStateFlow<VisibilityState>(VisibilityState.Hidden)
    override val streakState: StateFlow<VisibilityState> = visibilityState.asStateFlow()

    /**
     * No replay or buffer, so emit suspends until current subscribers take the value, and values
     * emitted with no collector are lost.
     */
    private val errorEvents = MutableSharedFlow<Resource<Unit>>()
    override val streakEvents: SharedFlow<Resource<Unit>> = errorEvents.asSharedFlow()

    private val successEvents = MutableSharedFlow<Resource<Unit>>()
    override val streakUpdates: SharedFlow<Resource<Unit>> = successEvents.asSharedFlow()

    private val resourceState = MutableStateFlow<Resource<StreakInfoModel>>(Resource.Idle)
    override val streakCount: StateFlow<Resource<StreakInfoModel>> = resourceState.asStateFlow()

    /**
     * Last model built by handleStreakInfoSuccess, kept so a failed recovery can put it back; null
     * until the first successful fetch.
     */
    private var streakInfo: StreakInfoModel? = null

    override fun CoroutineScope.onDismissStreakInfo() {
        launch {
            visibilityState.emit(VisibilityState.Hidden)
            // The panel is hidden first and its content is reset 300 ms later, so the old content
            // remains while it goes away.
            delay(300)
            resourceState.emit(Resource.Idle)
        }
    }

    override fun CoroutineScope.onStreakInfoRequested() {
        launch {
            userRepository.fetchLanguages().collect {

                // Idle and any other variants are ignored and leave the current state as it is.
                when (it) {
                    is Resource.Success -> {
                        withContext(dispatcherProvider.ioScheduler) {
                            handleStreakInfoSuccess(it)
                        }
                    }
                    is Resource.Loading -> {
                        resourceState.emit(it)
                    }
                    is Resource.Error -> {
                        resourceState.emit(it)
                    }
                    else -> {}
                }
            }
        }
    }


    override fun CoroutineScope.onRecoverClick() {
        launch {

            // Set before collecting so the UI shows progress while stats load.
            resourceState.emit(Resource.Loading)
            userRepository.observeStats().collect { resource ->
                when (resource) {
                    is Resource.Error -> {
                        errorEvents.emit(Resource.Success(Unit))
                        // With no cached model, the state stays at Loading after an error.
                        streakInfo?.let {
                            resourceState.emit(Resource.Success(it))
                        }
                    }
                    is Resource.Success -> {
                        successEvents.emit(Resource.Success(Unit))
                        broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
                        visibilityState.emit(VisibilityState.Hidden)
                    }
                    else -> {
                        // No-op
                    }
                }
            }
        }
    }

    private suspend fun handleStreakInfoSuccess(it: Resource.Success<StreakInfo>) {
        val streakInfo = it.data
        val user = userRepository.fetchMotivation()
        // Treated as debug when no motivation data comes back or isFree holds.
        val debugUser = user == null || user.isFree()
        // Example: isStreakLost true with lastLostStreak 0 gives false for the fifth argument;
        // restAttemptsCount 0 still gives true for the sixth when debugUser is true.
        val model = StreakInfoModel(
            streakInfo.streak,
            streakInfo.bestStreak.toString(),
            streakInfo.lastLostStreak,
            streakInfo.restAttemptsCount,
            (streakInfo.isStreakLost || debugUser && streakInfo.isStreakLost) && streakInfo.lastLostStreak > 0,
            streakInfo.restAttemptsCount > 0 || debugUser,
            debugUser,
            streakInfo.restDaysCount
        )
        // Cached before it is published, so a recovery error after this point can restore it.
        this.streakInfo = model
        resourceState.emit(Resource.Success(model))
        // Shown only after the model is emitted, so the panel opens with content.
        visibilityState.emit(VisibilityState.Visible)
    }

    // endregion


}
