/*
 * Cold flow of level-test data that maps a flow of DTOs: each collect call collects the source
 * again and passes every converted item downstream.
 */
package com.dalrivan.speakly.feature.leveltest.repository

import com.dalrivan.speakly.feature.leveltest.model.LevelTestData
import com.dalrivan.speakly.feature.leveltest.remote.LevelTestDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LevelTestRepositoryImplSubmitAndGetNextInlinedMapClosure(
    private val source: Flow<LevelTestDto>
) : Flow<LevelTestData> {
    override suspend fun collect(collector: FlowCollector<LevelTestData>) {
        source.collect(SubmitAndGetNextMapCollector(collector))
    }
}
