/*
 * Fetches one knowledge base article from the remote repository, maps it with the locale in effect
 * and adds the user's stored rating from the local database. The locale comes from the locale use
 * case, and a caller-supplied value replaces only its current part. The whole flow, including the
 * locale read, the mapping and the database lookup, runs inside one try.
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.repository.models.mappers.kb.articles.KbArticleMapper
import com.synevik.library.repository.remote.HcRemoteRepository
import com.synevik.library.repository.storage.database.dao.KbDao
import com.synevik.library.repository.storage.local.client.CustomerRepository
import com.synevik.library.ui.models.knowledge_base.KbArticle
import com.synevik.library.utils.extensions.mapError

internal class HcGetKbArticleUseCase(
    private val remoteRepository: HcRemoteRepository,
    private val kbDao: KbDao,
    private val customerRepository: CustomerRepository,
    private val localeUseCase: HcGetKbLocaleUseCase
) : UseCase {

    @Throws
    suspend fun getArticle(articleId: Int, locale: String?): KbArticle {
        return try {
            val currentLocale = localeUseCase.getLocale().let {
                // A non-null argument overrides only currentLocale. For example, stored primary
                // "en" and current "en" with locale "de" give primary "en" and current "de".
                if (locale != null) it.copy(currentLocale = locale)
                else it
            }
            // The rating lookup is keyed by article id, user id and the mapped article's current
            // locale, and uses -1 when no user id is stored. Rating stays null when no history row
            // is found.
            KbArticleMapper(currentLocale)
                .map(remoteRepository.getKbArticle(articleId, currentLocale.currentLocale))
                .let { article ->
                    article.copy(
                        rating = kbDao.getRatingHistory(
                            articleId,
                            customerRepository.getUserId() ?: -1,
                            article.currentLocale.currentLocale
                        )?.type,
                    )
                }
        } catch (e: Exception) {
            // Any exception from the steps above is rethrown in the form mapError gives it.
            throw e.mapError()
        }
    }
}
