/*
 * Maps a Preferences flow to a flow of KEY_LAST_UNLOCKED_MR values, and nothing upstream is read
 * until collect is called.
 */
package com.dalrivan.speakly.core.speaklylocal.study

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StudyLocalDataSourceImplGetLastUnlockedMrIDInlinedMapClosure(private val flow: Flow<Preferences>) : Flow<Long?> {
    override suspend fun collect(collector: FlowCollector<Long?>) {
        // Each upstream snapshot yields exactly one downstream value, nulls included.
        flow.collect(LastUnlockedMrIdCollector(collector))
    }
}
