/*
 * Rates a knowledge-base article on the server and records the rating in the local history table.
 * The record id comes from the server response when present, otherwise from the local
 * viewing-history lookup, and is -1 when neither exists. Any exception, remote or database, makes
 * rateArticle return false instead of throwing.
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.repository.remote.HcRemoteRepository
import com.synevik.library.repository.storage.database.dao.KbDao
import com.synevik.library.repository.storage.database.models.kb.rating.DRatingHistory
import com.synevik.library.repository.storage.local.client.CustomerRepository

internal class HcRateArticleUseCase(
    private val kbDao: KbDao,
    private val remoteRepository: HcRemoteRepository,
    private val customerRepository: CustomerRepository
) : UseCase {

    suspend fun rateArticle(articleId: Int, rateValue: Int, comment: String): Boolean {
        return try {
            // A missing user id becomes -1, and that value is also stored as the history record's
            // customer.
            val customerId = customerRepository.getUserId() ?: -1

            val generatedId = kbDao.getViewingHistory(articleId, customerId, comment) ?: -1

            val rateResult = remoteRepository.rateKbArticle(articleId, rateValue, comment, generatedId)
            val receivedId = rateResult.data?.id ?: generatedId

            val historyRecord = DRatingHistory(
                id = receivedId,
                article = articleId,
                type = rateValue,
                customer = customerId,
                locale = comment
            )

            kbDao.insertRatingHistory(historyRecord)

            true
        } catch (e: Exception) {
            false
        }
    }
}
