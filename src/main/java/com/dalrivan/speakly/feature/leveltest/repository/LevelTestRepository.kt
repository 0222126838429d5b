package com.dalrivan.speakly.feature.leveltest.repository

import com.dalrivan.speakly.feature.leveltest.model.LevelTestData
import kotlinx.coroutines.flow.Flow

interface LevelTestRepository {
    /**
     * Flags and step are passed through to the load; the flow emits the resulting test data.
     */
    fun loadLevelTest(testId: Long, step: Long, isReset: Boolean, isFinal: Boolean): Flow<LevelTestData>
    /**
     * Emits level test data as it changes.
     */
    fun observeLevelTest(): Flow<LevelTestData>
}
