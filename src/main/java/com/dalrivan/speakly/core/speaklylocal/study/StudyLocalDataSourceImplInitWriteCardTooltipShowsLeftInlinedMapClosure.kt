/*
 * Exposes the write-card tooltip count as a flow of Int? by collecting the preferences flow
 * through InitWriteCardTooltipShowsLeftFlowCollector, which extracts the value from each snapshot.
 */
package com.dalrivan.speakly.core.speaklylocal.study

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StudyLocalDataSourceImplInitWriteCardTooltipShowsLeftInlinedMapClosure(
    private val upstream: Flow<Preferences>
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        // Nothing is read until collect is called, and each call starts its own upstream
        // collection.
        upstream.collect(InitWriteCardTooltipShowsLeftFlowCollector(collector))
    }
}
