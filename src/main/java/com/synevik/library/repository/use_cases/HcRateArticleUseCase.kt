package com.synevik.library.repository.use_cases

import com.synevik.library.repository.remote.HcRemoteRepository
import com.synevik.library.repository.storage.HcStorageRepository
import com.synevik.library.repository.storage.database.models.kb.rating.DRatingHistory
import com.synevik.library.repository.storage.local.client.CustomerRepository

class HcRateArticleUseCase(
    private val storageRepository: HcStorageRepository,
    private val remoteRepository: HcRemoteRepository,
    private val customerRepository: CustomerRepository
) : UseCase {

    /**
     * Returns true only when the rating is sent and the record inserted. Any exception gives
     * false.
     */
    suspend fun rateArticle(articleId: Int, rateValue: Int, comment: String): Boolean {
        return try {
            val customerId = storageRepository.lastRequestedId

            // -1 is used when no stored rating matches this article, customer and comment.
            val generatedId = storageRepository.roomRepository.database.ratingHistoryDao()
                .getRatingId(articleId, customerId, comment) ?: -1

            val rateResult = remoteRepository.rateKbArticle(articleId, rateValue, comment, generatedId)
            // A server-returned id replaces the local one, so the stored record is keyed by the
            // server's id.
            val receivedId = rateResult.data?.id ?: generatedId

            val historyRecord = DRatingHistory(
                id = receivedId,
                articleId = articleId,
                rating = rateValue,
                userId = customerRepository.userId ?: -1,
                comment = comment
            ).also { it.customer = storageRepository.lastRequestedId }

            storageRepository.roomRepository.database.ratingHistoryDao().insert(historyRecord)

            true
        } catch (e: Exception) {
            false
        }
    }
}
