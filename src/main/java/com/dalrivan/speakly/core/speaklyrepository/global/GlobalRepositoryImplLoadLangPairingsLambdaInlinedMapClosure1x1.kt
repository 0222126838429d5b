/*
 * Wraps an upstream DTO flow as a cold Flow<AllLangPairings>, so nothing runs until something
 * collects it.
 */
package com.dalrivan.speakly.core.speaklyrepository.global

import com.dalrivan.speakly.core.speaklymodel.AllLangPairings
import com.dalrivan.speakly.core.speaklyremote.dto.AllLangPairingsDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GlobalRepositoryImplLoadLangPairingsLambdaInlinedMapClosure1x1(
    private val upstream: Flow<AllLangPairingsDto>,
    private val repository: GlobalRepositoryImpl,
) : Flow<AllLangPairings> {
    /**
     * Each collect starts a new upstream collection through a new mapping collector, so two
     * collectors each collect the upstream separately.
     */
    override suspend fun collect(collector: FlowCollector<AllLangPairings>) {
        upstream.collect(
            GlobalRepositoryImplLangPairingsCollector(
                collector = collector,
                repository = repository,
            )
        )
    }
}
