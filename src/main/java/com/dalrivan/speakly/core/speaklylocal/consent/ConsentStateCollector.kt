/*
 * Turns each preferences snapshot into one ConsentState and passes it to the wrapped downstream
 * collector, so consumers see typed consent values instead of raw keys.
 */
package com.dalrivan.speakly.core.speaklylocal.consent

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ConsentStateCollector(
    private val downstream: FlowCollector<ConsentState>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Missing keys mean: dialog not shown yet, consents not granted
        val state = ConsentState(
            dialogShown = value[ConsentManager.KEY_DIALOG_SHOWN] ?: false,
            analyticsGranted = value[ConsentManager.KEY_ANALYTICS] ?: false,
            adsGranted = value[ConsentManager.KEY_PERSONALIZED_ADS] ?: false
        )
        // Emission is a direct suspend call, so a slow downstream holds up delivery of the next
        // preferences snapshot.
        downstream.emit(state)
    }
}
