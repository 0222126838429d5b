/*
 * Flow body that calls the owner's api.getSettings() on each invocation and emits the raw response
 * once. Any exception from the call propagates to the collector.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.SettingsDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class StudyRemoteDataSourceImplGetSettingsClosure(
    private val owner: StudyRemoteDataSourceImpl
) : suspend (FlowCollector<Response<SettingsDto>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Response<SettingsDto>>) {
        collector.emit(owner.api.getSettings())
    }
}
