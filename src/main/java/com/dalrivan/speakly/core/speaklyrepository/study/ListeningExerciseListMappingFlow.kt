/*
 * Exposes a flow of ListeningExercisesDto as lists of ListeningExercise. Nothing runs until
 * collect is called, and each call collects the upstream again through
 * ListeningExerciseListMappingCollector.
 */
package com.dalrivan.speakly.core.speaklyrepository.study

import com.dalrivan.speakly.core.speaklymodel.ListeningExercise
import com.dalrivan.speakly.core.speaklyremote.dto.ListeningExercisesDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ListeningExerciseListMappingFlow(
    private val upstream: Flow<ListeningExercisesDto>
) : Flow<List<ListeningExercise>> {

    override suspend fun collect(collector: FlowCollector<List<ListeningExercise>>) {
        upstream.collect(ListeningExerciseListMappingCollector(collector))
    }

}
