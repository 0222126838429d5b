package com.dalrivan.speakly.core.speaklyrepository.global

import com.dalrivan.speakly.core.speaklymodel.Lang
import com.dalrivan.speakly.core.speaklyremote.dto.LangsDto
import com.dalrivan.speakly.core.speaklyrepository.global.GlobalRepositoryImpl.Companion.toLangs

import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted LangsDto to its list of Lang and passes it downstream
class GlobalRepositoryImplLoadBlangsLambdaInlinedMapClosure1x2x2(
    private val collector: FlowCollector<List<Lang>>,
    repository: GlobalRepositoryImpl
) : FlowCollector<LangsDto> {

    override suspend fun emit(value: LangsDto) {
        // Conversion throws on missing required fields, failing the whole flow.
        collector.emit(value.toLangs())
    }
}
