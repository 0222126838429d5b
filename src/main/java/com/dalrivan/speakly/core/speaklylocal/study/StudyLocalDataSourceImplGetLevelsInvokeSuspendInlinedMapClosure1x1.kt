/*
 * Maps a Preferences flow to a flow of KEY_LEVELS strings, and nothing upstream is read until
 * collect is called.
 */
package com.dalrivan.speakly.core.speaklylocal.study

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StudyLocalDataSourceImplGetLevelsInvokeSuspendInlinedMapClosure1x1(private val flow: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        // Each upstream snapshot yields exactly one downstream value, nulls included.
        flow.collect(LevelsCollector(collector))
    }
}
