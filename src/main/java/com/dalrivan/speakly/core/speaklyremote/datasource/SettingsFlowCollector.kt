/*
 * Does the same conversion for settings: every Response<SettingsDto> it receives goes through the
 * owner's responseProcessor, and the result is emitted to the wrapped collector.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.SettingsDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class SettingsFlowCollector(
    private val collector: FlowCollector<SettingsDto>,
    private val owner: StudyRemoteDataSourceImpl
) : FlowCollector<Response<SettingsDto>> {

    override suspend fun emit(value: Response<SettingsDto>) {
        collector.emit(owner.responseProcessor.process(value))
    }
}
