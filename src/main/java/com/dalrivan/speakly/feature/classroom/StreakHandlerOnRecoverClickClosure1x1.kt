/*
 * Collects the Resource results of a streak recovery request and applies them to the handler's
 * flows according to which sheet made the request. An Error keeps the sheet open, while a Success
 * announces the result and hides the requesting sheet. Any other Resource kind changes nothing.
 */
package com.dalrivan.speakly.feature.classroom

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.VisibilityState
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import kotlinx.coroutines.flow.FlowCollector

// Specific collector for handling recovery
internal class StreakHandlerOnRecoverClickClosure1x1(
    private val requester: StreakRequester,
    private val handler: StreakHandler,
) : FlowCollector<Resource<*>> {
    override suspend fun emit(value: Resource<*>) {
        // run makes the handler the receiver, so its internal flows are reached without a prefix.
        handler.run {
            when (value) {
                is Resource.Error -> {
                    // Recovery errors go into that sheet's own state, while info errors raise the
                    // shared error event instead.
                    when (requester) {
                        is StreakRequester.StreakRecovery -> {
                            recoveryState.emit(value)
                        }
                        is StreakRequester.StreakInfo -> {
                            // The info sheet is then put back to the last model it showed; if none
                            // was stored, infoState is left unchanged.
                            errorEvents.emit(Unit)
                            // On info dialog, revert to previous info state on error
                            streakInfoModel?.let {
                                infoState.emit(Resource.Success(it))
                            }
                        }
                    }
                    // Returning here skips the hiding step below, so a failed request leaves the
                    // sheet open.
                    return
                }
                is Resource.Success -> {
                    successEvents.emit(Unit)
                    // Sent after the success event, so the app-wide reload follows the
                    // notification.
                    broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
                }
                else -> return
            }

            // A request was successful, so we either hide recovery dialog/info view
            when (requester) {
                is StreakRequester.StreakRecovery -> {
                    // Only the requesting sheet is hidden; the other sheet's visibility is left as
                    // it is.
                    recoveryVisibility.emit(VisibilityState.Hidden)
                }
                is StreakRequester.StreakInfo -> {
                    infoVisibility.emit(VisibilityState.Hidden)
                }
            }
        }
    }
}
