/*
 * Flow that wraps another consent flow. On collection it routes each upstream state through
 * DialogShownFilterCollector, so downstream collectors receive only states whose dialog has been
 * shown.
 */
package com.dalrivan.speakly.analytics

import com.dalrivan.speakly.core.speaklylocal.consent.ConsentState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SpeaklyAnalyticsImplStartAppsFlyerOnceConsentIsKnownInvokeSuspendInlinedFilterClosure1x1(
    private val flow: Flow<ConsentState>
) : Flow<ConsentState> {
    override suspend fun collect(collector: FlowCollector<ConsentState>) {
        flow.collect(DialogShownFilterCollector(collector))
    }
}
