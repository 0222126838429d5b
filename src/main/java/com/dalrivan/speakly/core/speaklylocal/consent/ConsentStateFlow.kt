/*
 * Exposes a preferences flow as a consent-state flow; each collection subscribes upstream anew and
 * wraps the caller's collector so every snapshot gets translated.
 */
package com.dalrivan.speakly.core.speaklylocal.consent

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConsentStateFlow(
    private val upstream: Flow<Preferences>
) : Flow<ConsentState> {
    override suspend fun collect(collector: FlowCollector<ConsentState>) {
        upstream.collect(ConsentStateCollector(collector))
    }
}
