/*
 * Adapts a downstream collector of ListeningExerciseDto so it can receive Retrofit responses. Each
 * response is passed through the owning data source's responseProcessor, and the returned value is
 * forwarded.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.dto.ListeningExerciseDto
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class ListeningExerciseFlowCollector(
    private val collector: FlowCollector<ListeningExerciseDto>,
    private val owner: StudyRemoteDataSourceImpl
) : FlowCollector<Response<ListeningExerciseDto>> {

    override suspend fun emit(value: Response<ListeningExerciseDto>) {
        collector.emit(owner.responseProcessor.process(value))
    }
}
