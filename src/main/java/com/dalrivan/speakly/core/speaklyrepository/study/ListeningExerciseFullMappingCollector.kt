/*
 * Adapts a collector of ListeningExerciseFull so it can take ListeningExerciseDto values,
 * converting each one with toListeningExerciseFull before passing it on.
 */
package com.dalrivan.speakly.core.speaklyrepository.study

import com.dalrivan.speakly.core.speaklymodel.ListeningExerciseFull
import com.dalrivan.speakly.core.speaklyremote.dto.ListeningExerciseDto
import kotlinx.coroutines.flow.FlowCollector

internal class ListeningExerciseFullMappingCollector(
    private val collector: FlowCollector<ListeningExerciseFull>
) : FlowCollector<ListeningExerciseDto> {

    override suspend fun emit(value: ListeningExerciseDto) {
        collector.emit(value.toListeningExerciseFull())
    }

}
