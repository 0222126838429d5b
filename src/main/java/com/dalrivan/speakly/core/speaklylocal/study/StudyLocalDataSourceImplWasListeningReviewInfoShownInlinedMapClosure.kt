/*
 * Exposes whether the listening review info was shown as a Boolean flow, passing each preferences
 * snapshot to WasListeningReviewInfoShownFlowCollector for the lookup.
 */
package com.dalrivan.speakly.core.speaklylocal.study

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StudyLocalDataSourceImplWasListeningReviewInfoShownInlinedMapClosure(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Downstream gets one Boolean for each upstream snapshot, including repeats of the same
        // value.
        upstream.collect(WasListeningReviewInfoShownFlowCollector(collector))
    }
}
