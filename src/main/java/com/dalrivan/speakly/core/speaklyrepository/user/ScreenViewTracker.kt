package com.dalrivan.speakly.core.speaklyrepository.user

import com.dalrivan.speakly.core.androidutils.dispatchers.DispatcherProvider
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklylocal.analytics.AppSessionFeature
import com.dalrivan.speakly.core.speaklylocal.user.UserLocalDataSource
import com.dalrivan.speakly.core.speaklymodel.notifications.AnnouncementTracking
import com.dalrivan.speakly.core.speaklyremote.datasource.UserRemoteDataSource
import com.dalrivan.speakly.core.speaklyremote.dto.ScreenEventDto
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Sends screen-view and screen-action events to the backend.
 *
 * Fire-and-forget by design. A failed event must NEVER fail or block the user flow.
 *
 * - If the user has no token yet, the event is skipped.
 * - Any Throwable thrown while sending is caught and logged.
 */
@Singleton
class ScreenViewTracker @Inject constructor(
    private val remoteDataSource: UserRemoteDataSource,
    private val localDataSource: UserLocalDataSource,
    private val appSessionFeature: AppSessionFeature,
    dispatcherProvider: DispatcherProvider,
) {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later events still send;
     * work runs on the IO dispatcher, off the caller's thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.io)

    /** Posts one screen event built from [tracking], tagged with the current session number. */
    fun post(tracking: AnnouncementTracking) {
        // The DTO is built on the caller's thread, so the session number is read when post is
        // called, not when the event is sent.
        val dto = ScreenEventDto(
            screen = tracking.screen,
            actionType = tracking.actionType,
            action = tracking.action,
            values = tracking.values,
            sessionNumber = appSessionFeature.sessionNumber,
        )
        // Returns at once; the token check and the network call happen later on the scope, so
        // callers never wait on them.
        scope.launch {
            val token = localDataSource.getToken()
            // Both a null and a blank token count as not signed in; the event is dropped, not
            // queued for later.
            if (token.isNullOrBlank()) {
                logEvent("Screen event '${dto.screen}/${dto.action}' skipped: no token yet")
                return@launch
            }
            try {
                // The flow is cold, so nothing is sent until it is collected here; its emitted
                // values are ignored.
                remoteDataSource.postScreenEvent(dto).collect()
            } catch (error: Throwable) {
                // A failed event must not break the user flow.
                logEvent("Screen event '${dto.screen}/${dto.action}' not recorded: $error")
            }
        }
    }

    /** Posts one event for [action] on [view] with optional properties and session number. */
    fun track(
        view: ScreenView,
        action: ScreenAction = ScreenAction.VIEW,
        properties: List<String>? = null,
        sessionNumber: Int? = null,
    ) {
        // A null properties list or session number goes into the DTO unchanged.
        val dto = ScreenEventDto(
            screen = view.screen,
            actionType = action.type.actionType,
            action = action.wireName,
            values = properties,
            sessionNumber = sessionNumber,
        )
        scope.launch {
            val token = localDataSource.getToken()
            if (token.isNullOrBlank()) {
                logEvent("Screen event '${dto.screen}/${dto.action}' skipped: no token yet")
                return@launch
            }
            try {
                remoteDataSource.postScreenEvent(dto).collect()
            } catch (error: Throwable) {
                // A failed event must not break the user flow.
                logEvent("Screen event '${dto.screen}/${dto.action}' not recorded: $error")
            }
        }
    }

    /** Posts one event for [action] on [screenView], under the name the campaigns and screens call. */
    fun postEvent(
        screenView: ScreenView,
        action: ScreenAction,
        params: List<String>? = null,
        sessionNumber: Int? = null,
    ) = track(screenView, action, params, sessionNumber)

    /** Fires a bare screen-view for [view]. */
    fun trackView(view: ScreenView) {
        // A view event carries no properties and no session number.
        track(view, ScreenAction.VIEW, null, null)
    }

    /** Tracks an action with `key=value` properties and the current session number. */
    fun trackWithSession(
        view: ScreenView,
        action: ScreenAction,
        vararg properties: Pair<String, Any?>,
    ) {
        // An empty vararg gives null properties, not an empty list.
        track(view, action, properties.toQueryParams(), appSessionFeature.sessionNumber)
    }

    /** Convenience: tracks an action on a [ScreenView] (e.g. onPlayTap) in one call. */
    fun trackWithPairs(
        view: ScreenView,
        action: ScreenAction,
        vararg properties: Pair<String, Any?>,
    ) {
        // Unlike trackWithSession, this never attaches a session number.
        track(view, action, properties.toQueryParams(), null)
    }
}
