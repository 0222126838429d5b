/*
 * Exposes a nullable StateFlow as a Flow of Booleans; each collection subscribes to the source
 * anew.
 */
package com.dalrivan.speakly.feature.classroom

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class ClassroomViewModelSpecialMapFlow<T : Any>(
    private val source: StateFlow<T?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // The wrapper collector receives every source value; StateFlow collection never completes,
        // so this suspends until cancelled.
        source.collect(ClassroomViewModelSpecialMapCollector(collector))
    }
}
