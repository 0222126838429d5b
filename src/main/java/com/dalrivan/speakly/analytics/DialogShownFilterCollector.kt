/*
 * Flow collector wrapper that forwards a consent state downstream only when its dialogShown flag
 * is true and drops every other state.
 */
package com.dalrivan.speakly.analytics

import com.dalrivan.speakly.core.speaklylocal.consent.ConsentState
import kotlinx.coroutines.flow.FlowCollector

class DialogShownFilterCollector(private val collector: FlowCollector<ConsentState>) : FlowCollector<ConsentState> {
    override suspend fun emit(value: ConsentState) {
        if (value.dialogShown) {
            collector.emit(value)
        }
    }
}
