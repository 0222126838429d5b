/*
 * Wraps a flow of ListeningExerciseDto so it yields ListeningExerciseFull by collecting it through
 * ListeningExerciseFullMappingCollector. Each collect call starts a new collection of the
 * upstream.
 */
package com.dalrivan.speakly.core.speaklyrepository.study

import com.dalrivan.speakly.core.speaklymodel.ListeningExerciseFull
import com.dalrivan.speakly.core.speaklyremote.dto.ListeningExerciseDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StudyRepositoryImplLoadListeningExerciseLambdaInlinedMapClosure1x1(
    private val upstream: Flow<ListeningExerciseDto>
) : Flow<ListeningExerciseFull> {

    override suspend fun collect(collector: FlowCollector<ListeningExerciseFull>) {
        upstream.collect(ListeningExerciseFullMappingCollector(collector))
    }

}
