/*
 * Maps each preferences snapshot to the stored write-card tooltip count and hands it to the
 * wrapped collector.
 */
package com.dalrivan.speakly.core.speaklylocal.study

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class InitWriteCardTooltipShowsLeftFlowCollector<T>(
    private val collector: FlowCollector<Int?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException unless each emitted value is a Preferences; an absent
        // key forwards null rather than a default.
        collector.emit((value as Preferences)[StudyLocalDataSourceImpl.KEY_WRITE_CARD_TOOLTIP_SHOWS_LEFT])
    }
}
