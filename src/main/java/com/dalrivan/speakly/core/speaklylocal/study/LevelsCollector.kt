/*
 * For each Preferences snapshot received, forwards the KEY_LEVELS string to the wrapped downstream
 * collector.
 */
package com.dalrivan.speakly.core.speaklylocal.study

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LevelsCollector(private val downstream: FlowCollector<String?>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // A missing key emits null.
        downstream.emit(value[StudyLocalDataSourceImpl.KEY_LEVELS] )
    }
}
