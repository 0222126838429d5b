/*
 * For each Preferences snapshot received, forwards the KEY_LAST_UNLOCKED_LS value to the wrapped
 * downstream collector.
 */
package com.dalrivan.speakly.core.speaklylocal.study

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LastUnlockedLsIdCollector(private val downstream: FlowCollector<Long?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {

        // An absent key reaches downstream as null.
        downstream.emit(value[StudyLocalDataSourceImpl.KEY_LAST_UNLOCKED_LS] )
    }
}
