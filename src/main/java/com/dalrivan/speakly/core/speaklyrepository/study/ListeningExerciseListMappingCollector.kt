/*
 * Turns each ListeningExercisesDto it receives into a list of ListeningExercise models and
 * forwards that list to the wrapped collector, one emission per DTO.
 */
package com.dalrivan.speakly.core.speaklyrepository.study

import com.dalrivan.speakly.core.speaklymodel.ListeningExercise
import com.dalrivan.speakly.core.speaklyremote.dto.ListeningExercisesDto
import kotlinx.coroutines.flow.FlowCollector

internal class ListeningExerciseListMappingCollector(
    private val collector: FlowCollector<List<ListeningExercise>>
) : FlowCollector<ListeningExercisesDto> {

    override suspend fun emit(value: ListeningExercisesDto) {
        // A null list emits an empty list, and each null field gets a default: 0 for ids and
        // counts, an empty string for text, and false for flags. For example, a DTO with only a
        // title set becomes id 0 with isUnlocked false.
        collector.emit(value.list?.map { exerciseDto ->
            ListeningExercise(
                id = exerciseDto.id ?: 0L,
                number = exerciseDto.number ?: 0,
                triggerWordNumber = exerciseDto.triggerWordNumber ?: 0,
                title = exerciseDto.title.orEmpty(),
                topic = exerciseDto.topic.orEmpty(),
                isUnlocked = exerciseDto.isUnlocked ?: false,
                isLearned = exerciseDto.isLearned ?: false,
                completions = exerciseDto.completions ?: 0
            )
        } ?: emptyList())
    }

}
