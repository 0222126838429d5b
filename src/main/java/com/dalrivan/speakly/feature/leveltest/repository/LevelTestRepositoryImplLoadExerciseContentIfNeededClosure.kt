/*
 * A suspending block that emits one LevelTestData to the collector that invokes it. When the
 * exercise is a memorize one, it first fetches that sentence's content through the repository's
 * remote source, and emission goes through that flow.
 */
package com.dalrivan.speakly.feature.leveltest.repository

import com.dalrivan.speakly.core.speaklymodel.ExerciseType
import com.dalrivan.speakly.feature.leveltest.model.LevelTestData
import kotlinx.coroutines.flow.FlowCollector

internal class LevelTestRepositoryImplLoadExerciseContentIfNeededClosure(
    private val data: LevelTestData,
    private val repository: LevelTestRepositoryImpl,
) : suspend (FlowCollector<LevelTestData>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<LevelTestData>) {
        // Copied to a local so the null check smart-casts it for the uses below.
        val exercise = data.exercise
        // Only memorize exercises load extra sentence content; everything else passes through unchanged.
        if (exercise != null && exercise.sentence.exerciseType == ExerciseType.MEMORIZE) {
            // The remote content flow is wrapped, then collected with a collector holding the
            // collector, data and exercise.
            LevelTestRepositoryImplLoadExerciseContentIfNeededInvokeSuspendInlinedMapClosure1x1(
                repository.studyRemote.getExerciseContent(exercise.sentence.id)
            )
                .collect(LevelTestRepositoryImplLoadExerciseContentIfNeededClosure1x2(collector, data, exercise))
        } else {
            // The data is emitted once, unchanged, with no remote call.
            collector.emit(data)
        }
    }
}
