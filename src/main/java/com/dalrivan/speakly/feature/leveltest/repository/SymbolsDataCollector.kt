/*
 * A collector that, for each Symbols received, emits a copy of the held LevelTestData with only
 * its symbols replaced.
 */
package com.dalrivan.speakly.feature.leveltest.repository

import com.dalrivan.speakly.core.speaklymodel.Symbols
import com.dalrivan.speakly.feature.leveltest.model.LevelTestData
import kotlinx.coroutines.flow.FlowCollector

class SymbolsDataCollector(
    private val downstream: FlowCollector<LevelTestData>,
    private val data: LevelTestData
) : FlowCollector<Symbols> {
    override suspend fun emit(value: Symbols) {
        downstream.emit(
            data.copy(
                symbols = value
            )
        )
    }
}
