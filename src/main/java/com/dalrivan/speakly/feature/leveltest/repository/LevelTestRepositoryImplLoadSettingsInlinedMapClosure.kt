/*
 * Wraps a Flow of SettingsDto as a Flow of Settings, and reads nothing from the source until
 * collect is called.
 */
package com.dalrivan.speakly.feature.leveltest.repository

import com.dalrivan.speakly.core.speaklymodel.Settings
import com.dalrivan.speakly.core.speaklyremote.dto.SettingsDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LevelTestRepositoryImplLoadSettingsInlinedMapClosure(
    private val source: Flow<SettingsDto>
) : Flow<Settings> {
    override suspend fun collect(collector: FlowCollector<Settings>) {
        // SettingsCollector maps each DTO as it arrives.
        source.collect(SettingsCollector(collector))
    }
}
