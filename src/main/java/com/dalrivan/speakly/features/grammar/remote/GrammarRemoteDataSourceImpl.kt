/*
 * Adapts the Retrofit API to the data-source contract, passing each raw HTTP response through the
 * shared response processor to get the topic list.
 */
package com.dalrivan.speakly.features.grammar.remote

import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor
import com.dalrivan.speakly.libraries.speaklyRemote.dto.TopicDTO
import io.reactivex.Observable

class GrammarRemoteDataSourceImpl(
    private val api: GrammarApi,
    private val responseProcessor: RemoteResponseProcessor
) : GrammarRemoteDataSource {

    /**
     * defer postpones building the API call until subscription, so each subscriber triggers its
     * own request.
     */
    override fun getGrammar(fLangId: Long, bLangId: Long): Observable<List<TopicDTO>> =
        Observable.defer { fetchGrammar(fLangId, bLangId) }

    /**
     * The processor turns each Response into its List<TopicDTO> body.
     */
    private fun fetchGrammar(fLangId: Long, bLangId: Long) = api.getGrammar(fLangId, bLangId)
        .map { responseProcessor.process<List<TopicDTO>>(it) }
}
