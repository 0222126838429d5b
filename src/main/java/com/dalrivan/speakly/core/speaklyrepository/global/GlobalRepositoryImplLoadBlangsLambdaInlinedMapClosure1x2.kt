/*
 * Adapts a Flow<LangsDto> into a Flow<List<Lang>> that collects its upstream only when it is
 * itself collected.
 */
package com.dalrivan.speakly.core.speaklyrepository.global

import com.dalrivan.speakly.core.speaklymodel.Lang
import com.dalrivan.speakly.core.speaklyremote.dto.LangsDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GlobalRepositoryImplLoadBlangsLambdaInlinedMapClosure1x2(
    val upstream: Flow<LangsDto>,
    val repository: GlobalRepositoryImpl,
) : Flow<List<Lang>> {
    override suspend fun collect(collector: FlowCollector<List<Lang>>) {
        // Every collect starts a fresh upstream collection and routes its items through a wrapper
        // that holds the downstream collector and the repository.
        upstream.collect(GlobalRepositoryImplLoadBlangsLambdaInlinedMapClosure1x2x2(collector, repository))
    }
}
