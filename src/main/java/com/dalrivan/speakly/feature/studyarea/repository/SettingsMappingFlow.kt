/*
 * Wraps a settings DTO flow so that each collected DTO is emitted as a Settings model carrying
 * only its sentenceSuccessPercent. Nothing runs until the flow is collected.
 */
package com.dalrivan.speakly.feature.studyarea.repository

import com.dalrivan.speakly.core.speaklymodel.Settings
import com.dalrivan.speakly.core.speaklyremote.dto.SettingsDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsMappingFlow(
    private val sourceFlow: Flow<SettingsDto>
) : Flow<Settings> {
    override suspend fun collect(collector: FlowCollector<Settings>) =
        sourceFlow.collect { dto ->
            collector.emit(Settings(dto.sentenceSuccessPercent))
        }
}
