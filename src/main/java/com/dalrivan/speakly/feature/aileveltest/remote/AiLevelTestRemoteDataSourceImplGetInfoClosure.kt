package com.dalrivan.speakly.feature.aileveltest.remote

import com.dalrivan.speakly.feature.aileveltest.remote.dto.InfoResponse
import kotlinx.coroutines.flow.FlowCollector

// Flow body for the info request; it has no body to run and always throws.
internal class AiLevelTestRemoteDataSourceImplGetInfoClosure : suspend (FlowCollector<InfoResponse>) -> Unit {
    /**
     * Collecting a Flow built on this body always fails with NullPointerException and emits
     * nothing.
     */
    override suspend fun invoke(collector: FlowCollector<InfoResponse>) {
        throw NullPointerException()
    }
}
