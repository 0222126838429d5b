/*
 * Suspend function object that swaps each level-test data value for every emission of a flow built
 * from that value and the repository.
 */
package com.dalrivan.speakly.feature.leveltest.repository

import com.dalrivan.speakly.feature.leveltest.model.LevelTestData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class LevelTestRepositoryImplSubmitAndGetNextInlinedFlatMapLatestClosure(
    private val repository: LevelTestRepositoryImpl
) : suspend (FlowCollector<LevelTestData>, LevelTestData) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<LevelTestData>, value: LevelTestData) {
        // emitAll returns only after the inner flow completes.
        collector.emitAll(flow(LevelTestRepositoryImplLoadExerciseContentIfNeededClosure(value, repository)))
    }

}
