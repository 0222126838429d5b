package com.dalrivan.speakly.core.speaklyrepository.global

import com.dalrivan.speakly.core.speaklyremote.dto.LangsDto
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepositoryImpl.Companion.toLangs

import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted LangsDto to its list of Lang and passes it downstream
class GlobalRepositoryImplLoadBlangsLambdaInlinedMapClosure1x2x2<T>(
    private val collector: FlowCollector<Any?>,
    repository: GlobalRepositoryImpl
) : FlowCollector<Any?> {

    /**
     * Throws ClassCastException if the upstream value is not a LangsDto.
     */
    override suspend fun emit(value: Any?) {
        // Conversion throws on missing required fields, failing the whole flow.
        val langs = (value as LangsDto).toLangs()
        collector.emit(langs)
    }
}
