/*
 * Turns each preferences snapshot into the listening-review-shown flag and forwards it, so
 * downstream never receives null.
 */
package com.dalrivan.speakly.core.speaklylocal.study

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class WasListeningReviewInfoShownFlowCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A missing key counts as false, so readers see false until
        // SetListeningReviewInfoShownClosure2 stores true.
        collector.emit(
            (value as Preferences)[StudyLocalDataSourceImpl.KEY_LISTENING_REVIEW_INFO_SHOWN] ?: false
        )
    }
}
