/*
 * Adapts a stream of ExerciseContentDto into ExerciseContent by applying toExerciseContent to each
 * item as it arrives. Each call to collect starts a fresh collection of upstream, so every
 * collector gets its own pass over the data.
 */
package com.dalrivan.speakly.feature.leveltest.repository

import com.dalrivan.speakly.core.speaklymodel.ExerciseContent
import com.dalrivan.speakly.core.speaklyremote.dto.ExerciseContentDto
import com.dalrivan.speakly.core.speaklyrepository.adapters.toExerciseContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map

class LevelTestRepositoryImplLoadExerciseContentIfNeededInvokeSuspendInlinedMapClosure1x1(
   val upstream: Flow<ExerciseContentDto>
) : Flow<ExerciseContent> {
   override suspend fun collect(collector: FlowCollector<ExerciseContent>) {
      upstream.map { it.toExerciseContent() }.collect(collector)
   }
}
