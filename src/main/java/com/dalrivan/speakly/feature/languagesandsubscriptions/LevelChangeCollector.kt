/*
 * Handles each state sent during a level change. A success broadcasts a classroom reload, is held
 * until 300 ms have passed since the start, and is then sent to the banner along with a paywall
 * success. Any other state goes straight to the banner.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions

import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import com.dalrivan.speakly.core.speaklylocal.event.broadcastAppEvent
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class LevelChangeCollector(
    private val startTimeMillis: Long,
    private val viewModel: LanguagesAndSubscriptionsViewModel
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        if (value is Resource.Success<*>) {
            broadcastAppEvent(SpeaklyAppEvent.ClassroomReload)
            // Let at least 300 ms pass since the change started before emitting the result
            val durationMillis = System.currentTimeMillis() - startTimeMillis
            // For example, a success arriving 120 ms after the start waits 180 ms more, while one
            // arriving at 300 ms or later does not wait at all.
            if (durationMillis < 300) {
                delay(300 - durationMillis)
            }
            viewModel.mutableBannerState.emit(value)
            viewModel.mutablePaywallEvents.emit(Resource.Success(Unit))
        } else {
            viewModel.mutableBannerState.emit(value)
        }
    }
}
