/*
 * A Flow of Resource whose collect always throws NullPointerException, so any collector fails at
 * once.
 */
package com.dalrivan.speakly.core.androidutils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowsPrioritizeOfflineErrorInlinedMapClosure : Flow<Resource<Any>> {
    override suspend fun collect(collector: FlowCollector<Resource<Any>>) {
        throw NullPointerException()
    }
}
