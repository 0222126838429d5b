/*
 * Collector adapter that converts each incoming DTO with toLevelTestData and emits the result
 * downstream, one item per DTO, in arrival order.
 */
package com.dalrivan.speakly.feature.leveltest.repository

import com.dalrivan.speakly.feature.leveltest.model.LevelTestData
import com.dalrivan.speakly.feature.leveltest.remote.LevelTestDto
import kotlinx.coroutines.flow.FlowCollector

class SubmitAndGetNextMapCollector(
    private val downstream: FlowCollector<LevelTestData>
) : FlowCollector<LevelTestDto> {
    override suspend fun emit(value: LevelTestDto) {
        val levelTestData = value.toLevelTestData()
        downstream.emit(levelTestData)
    }
}
