/*
 * Exposes global remote data as cold flows. On collection, each flow calls its GlobalApi endpoint,
 * passes the response to RemoteResponseProcessor.process with the expected DTO type, and emits one
 * result. Nothing is cached, so every collection makes a fresh request, and any exception from the
 * call or the processor reaches the collector.
 */
package com.dalrivan.speakly.core.speaklyremote.datasource

import javax.inject.Inject
import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor
import com.dalrivan.speakly.core.speaklyremote.api.GlobalApi
import com.dalrivan.speakly.core.speaklyremote.dto.AllLangPairingsDto
import com.dalrivan.speakly.core.speaklyremote.dto.LangDto
import com.dalrivan.speakly.core.speaklyremote.dto.LatestVersionsDto
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GlobalRemoteDataSourceImpl @Inject constructor(
    val api: GlobalApi,
    val remoteResponseProcessor: RemoteResponseProcessor
) : GlobalRemoteDataSource {

    override fun getLangPairings(): Flow<AllLangPairingsDto> = flow {
        val response = api.getLangPairings()
        val dto = remoteResponseProcessor.process<AllLangPairingsDto>(response)
        emit(dto)
    }

    /**
     * Hands a flow built from one closure holding this, together with this, to a second closure
     * object.
     */
    override fun getLatestVersion(): Flow<LatestVersionsDto> =
        GlobalRemoteDataSourceImplGetLatestVersionInlinedMapClosure(
            flow(GlobalRemoteDataSourceImplGetLatestVersionClosure(this)),
            this
        )

    /**
     * The getter creates a new flow on every access.
     */
    override val blangs: Flow<List<LangDto>> get() = flow {
        val response = api.getBlangs()
        val dto = remoteResponseProcessor.process<List<LangDto>>(response)
        emit(dto)
    }

    override val flangs: Flow<List<LangDto>> get() = flow {
        val response = api.getFlangs()
        val dto = remoteResponseProcessor.process<List<LangDto>>(response)
        emit(dto)
    }
}
