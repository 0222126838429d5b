/*
 * Maps a Preferences flow to a non-null Int flow of KEY_WRITE_CARD_TOOLTIP_SHOWS_LEFT counts, and
 * each collect call subscribes upstream anew.
 */
package com.dalrivan.speakly.core.speaklylocal.study

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StudyLocalDataSourceImplGetWriteCardTooltipShowsLeftInlinedMapClosure(private val flow: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Every snapshot is emitted, and an unset key comes out as 3.
        flow.collect(WriteCardTooltipShowsLeftCollector(collector))
    }
}
