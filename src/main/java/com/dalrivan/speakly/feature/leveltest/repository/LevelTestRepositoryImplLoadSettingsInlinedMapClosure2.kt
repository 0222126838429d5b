/*
 * Merges each Settings from the wrapped flow into a copy of the held LevelTestData and emits it,
 * so that collecting runs the whole DTO-to-data chain.
 */
package com.dalrivan.speakly.feature.leveltest.repository

import com.dalrivan.speakly.feature.leveltest.model.LevelTestData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LevelTestRepositoryImplLoadSettingsInlinedMapClosure2(
    private val source: LevelTestRepositoryImplLoadSettingsInlinedMapClosure,
    private val data: LevelTestData
) : Flow<LevelTestData> {
    override suspend fun collect(collector: FlowCollector<LevelTestData>) {
        // Each emission is copied from the same held data.
        source.collect(SettingsDataCollector(collector, data))
    }
}
