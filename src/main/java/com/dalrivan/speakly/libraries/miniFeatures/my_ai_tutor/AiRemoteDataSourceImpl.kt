/*
 * Sends the initial-prompts request through the API and passes each response to the shared
 * response processor.
 */
package com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor

import com.dalrivan.speakly.libraries.speaklyRemote.RemoteResponseProcessor

import io.reactivex.Observable

internal class AiRemoteDataSourceImpl(
    private val api: MyAiTutorApi,
    private val responseProcessor: RemoteResponseProcessor,
) : AiRemoteDataSource {

    override fun fetchInitialPrompts(cardId: Long): Observable<InitialPrompts> {
        // Wrapping the call in defer builds it per subscription, so each subscribe sends a new
        // request instead of reusing one built when this method was called.
        return Observable.defer {
            api.getInitialPrompts(InitialPromptsRequest(cardId))
                .map { responseProcessor.process(it) }
        }
    }
}
