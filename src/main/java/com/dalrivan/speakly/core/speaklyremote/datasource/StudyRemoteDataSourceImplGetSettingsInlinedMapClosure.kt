/*
 * Flow of SettingsDto built over a flow of settings responses. Each collect call subscribes to the
 * upstream anew and routes every response through a SettingsFlowCollector, which applies the
 * owner's responseProcessor.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.SettingsDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class StudyRemoteDataSourceImplGetSettingsInlinedMapClosure(
    private val upstream: Flow<Response<SettingsDto>>,
    private val owner: StudyRemoteDataSourceImpl
) : Flow<SettingsDto> {

    override suspend fun collect(collector: FlowCollector<SettingsDto>) {
        upstream.collect(SettingsFlowCollector(collector, owner))
    }
}
