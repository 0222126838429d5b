/*
 * Receives each loaded ExerciseContent and emits to the downstream collector a copy of data whose
 * exercise is rebuilt from the held exercise with only content replaced; testId, sentence,
 * percent, result and step are carried over unchanged. One output is emitted per content value,
 * suspending until the collector accepts it.
 */
package com.dalrivan.speakly.feature.leveltest.repository

import com.dalrivan.speakly.core.speaklymodel.ExerciseContent
import com.dalrivan.speakly.feature.leveltest.model.LevelTestData
import com.dalrivan.speakly.feature.leveltest.model.LevelTestExercise
import kotlinx.coroutines.flow.FlowCollector

internal class LevelTestRepositoryImplLoadExerciseContentIfNeededClosure1x2(
   val collector: FlowCollector<LevelTestData>,
   val data: LevelTestData,
   val exercise: LevelTestExercise
) : FlowCollector<ExerciseContent> {
   override suspend fun emit(value: ExerciseContent) {
      collector.emit(
         data.copy(
            exercise =
               LevelTestExercise(
                  testId = exercise.testId,
                  sentence = exercise.sentence,
                  percent = exercise.percent,
                  result = exercise.result,
                  step = exercise.step,
                  content = value
               )
         )
      )
   }
}
