/*
 * A collector that, for each Settings received, emits a copy of the held LevelTestData with only
 * its settings replaced.
 */
package com.dalrivan.speakly.feature.leveltest.repository

import com.dalrivan.speakly.core.speaklymodel.Settings
import com.dalrivan.speakly.feature.leveltest.model.LevelTestData
import kotlinx.coroutines.flow.FlowCollector

class SettingsDataCollector(
    private val downstream: FlowCollector<LevelTestData>,
    private val data: LevelTestData
) : FlowCollector<Settings> {
    override suspend fun emit(value: Settings) {
        downstream.emit(
            data.copy(
                settings = value
            )
        )
    }
}
