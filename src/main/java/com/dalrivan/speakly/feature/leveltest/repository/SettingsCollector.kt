/*
 * A collector that turns each SettingsDto into a Settings model and forwards it, one output for
 * each input.
 */
package com.dalrivan.speakly.feature.leveltest.repository

import com.dalrivan.speakly.core.speaklymodel.Settings
import com.dalrivan.speakly.core.speaklyremote.dto.SettingsDto
import kotlinx.coroutines.flow.FlowCollector

class SettingsCollector(
    private val downstream: FlowCollector<Settings>
) : FlowCollector<SettingsDto> {
    override suspend fun emit(value: SettingsDto) {
        downstream.emit(
            Settings(
                sentenceSuccessPercent = value.sentenceSuccessPercent
            )
        )
    }
}
