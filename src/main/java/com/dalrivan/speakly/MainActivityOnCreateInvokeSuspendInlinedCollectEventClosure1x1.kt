/*
 * Flow collector that reacts only to SpeaklyAppEvent.BlangChange values by asking the activity to
 * reapply its locale, ignoring every other value.
 */
package com.dalrivan.speakly

import com.dalrivan.speakly.core.speaklylocal.event.SpeaklyAppEvent
import kotlinx.coroutines.flow.FlowCollector

class MainActivityOnCreateInvokeSuspendInlinedCollectEventClosure1x1<T>(
    val activity: MainActivity
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (value is SpeaklyAppEvent.BlangChange) {
            activity.setLocaleBasedOnBlang()
        }
    }
}
