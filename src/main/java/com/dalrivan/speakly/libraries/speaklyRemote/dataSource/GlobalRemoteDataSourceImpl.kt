/*
 * Implements GlobalRemoteDataSource by wrapping each GlobalApi call in Observable.defer and
 * mapping its result through RemoteResponseProcessor with an explicit target type.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dataSource

import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import com.dalrivan.speakly.libraries.speaklyRemote.api.GlobalApi
import com.dalrivan.speakly.core.speaklyremote.dto.AllLangPairingsDto
import io.reactivex.Observable

class GlobalRemoteDataSourceImpl(
    private val api: GlobalApi,
    private val responseProcessor: RemoteResponseProcessor,
): GlobalRemoteDataSource {
    /**
     * The list comes back as List<*>, so element types are unchecked and callers must cast items
     * themselves.
     */
    override fun getBlangs(): Observable<List<*>> {
        return Observable.defer {
            api.getBlangs()
                .map { result -> responseProcessor.process<List<*>>(result) }
        }
    }

    override fun getFlangs(): Observable<List<*>> {
        return Observable.defer {
            api.getFlangs()
                .map { result -> responseProcessor.process<List<*>>(result) }
        }
    }

    /**
     * Same deferred pattern, but the processor is asked for AllLangPairingsDto, giving callers a
     * typed result.
     */
    override fun getLangPairings(): Observable<AllLangPairingsDto> {
        return Observable.defer {
            api.getLangPairings()
                .map { result -> responseProcessor.process<AllLangPairingsDto>(result) }
        }
    }
}
