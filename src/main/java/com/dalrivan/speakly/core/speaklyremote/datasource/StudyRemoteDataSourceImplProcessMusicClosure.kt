/*
 * Wraps one API call as a suspending flow body that processes the stored music id and emits the
 * Retrofit response unchecked.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.ProcessMusicDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

// Calls the API and emits the raw response into the flow.
internal class StudyRemoteDataSourceImplProcessMusicClosure(
    private val dataSource: StudyRemoteDataSourceImpl,
    private val musicId: Long,
) : suspend (FlowCollector<Response<ProcessMusicDto>>) -> Unit {
    /**
     * Each call issues a fresh request; calling it twice sends two requests.
     */
    override suspend fun invoke(collector: FlowCollector<Response<ProcessMusicDto>>) {
        collector.emit(dataSource.api.processMusic(musicId))
    }
}
