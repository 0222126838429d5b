package com.dalrivan.speakly.core.speaklyremote.datasource

import com.dalrivan.speakly.core.speaklyremote.RemoteResponseProcessor
import com.dalrivan.speakly.core.speaklyremote.api.CommunityApi

/**
 * Network calls go through api, and every response passes through responseProcessor before
 * reaching callers.
 */
class CommunityRemoteDataSourceImpl(
    private val api: CommunityApi,
    private val responseProcessor: RemoteResponseProcessor,
) {
    /**
     * Null page or pageSize is passed to the api unchanged; the result is whatever
     * responseProcessor.process returns for the raw response.
     */
    suspend fun getConversationDetail(conversationId: Long, page: Int?, pageSize: Int?) =
        api.getConversationDetail(conversationId, page, pageSize)
            .run {
                responseProcessor.process(this)
            }
}
