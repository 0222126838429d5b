/*
 * Sends a knowledge-base article rating: updates an existing rating by id, or creates one for the
 * article using the API key.
 */
package com.synevik.library.repository.remote

import com.synevik.library.repository.models.remote.knowledge_base.rating.NRatingResponse

internal suspend fun rateArticleRequest(
    isUpdateRatingRequest: Boolean,
    repository: RemoteRepository,
    id: Int,
    articleId: Int,
    type: Int,
    apiKey: String
): NRatingResponse {
    return if (isUpdateRatingRequest) {
        // Update path puts article, type and id in the body; apiKey is not sent.
        repository.kbApi.updateRateKbArticleAsync(
            id = id,
            body = hashMapOf(
                "article" to articleId,
                "type" to type,
                "id" to id
            )
        )
    } else {
        repository.kbApi.rateKbArticleAsync(
            apiKey = apiKey,
            articleId = articleId,
            body = hashMapOf(
                "type" to type
            )
        )
    }
}
