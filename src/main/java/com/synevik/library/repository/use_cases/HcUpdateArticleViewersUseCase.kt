/*
 * Records one view of an article for the current customer. A stored viewing-history match makes
 * the call succeed with no network work. Otherwise the server is told of the view and a local
 * history row is saved.
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.repository.remote.HcRemoteRepository
import com.synevik.library.repository.storage.database.dao.KbDao
import com.synevik.library.repository.storage.database.models.kb.viewers.DViewingHistory
import com.synevik.library.repository.storage.local.client.CustomerRepository
import com.synevik.library.utils.constants.isValidId

internal class HcUpdateArticleViewersUseCase(
    private val kbDao: KbDao,
    private val remoteRepository: HcRemoteRepository,
    private val customerRepository: CustomerRepository
) : UseCase {

    suspend fun updateArticleViewers(articleId: Int, articleSlug: String): Boolean = try {
        // With no stored user id, -1 is passed. A result that isValidId accepts means a row
        // already exists for this article, user and slug.
        val viewingHistoryId = kbDao.getViewersCount(articleId, customerRepository.getUserId() ?: -1, articleSlug)
        if (isValidId(viewingHistoryId))
            true
        else {
            val userId = customerRepository.getUserId() ?: throw Exception("No customer id found")
            // The server is called before the row is inserted. If the call throws, nothing is
            // stored and a later call tries again.
            remoteRepository.kbApi.updateArticleViewers(articleSlug, articleId)
            kbDao.insertViewingHistory(DViewingHistory(article = articleId, customer = userId, locale = articleSlug))
            true
        }
    } catch (error: Exception) {
        // Every failure, including a missing customer id, is reported as false.
        false
    }

}
