/*
 * For each Preferences snapshot, forwards the KEY_WRITE_CARD_TOOLTIP_SHOWS_LEFT count downstream
 * and never emits null.
 */
package com.dalrivan.speakly.core.speaklylocal.study

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class WriteCardTooltipShowsLeftCollector(private val downstream: FlowCollector<Int>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key yields 3, so a store where it was never written emits 3.
        downstream.emit(value[StudyLocalDataSourceImpl.KEY_WRITE_CARD_TOOLTIP_SHOWS_LEFT] ?: 3)
    }
}
