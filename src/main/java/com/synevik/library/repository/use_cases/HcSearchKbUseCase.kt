/*
 * Runs a knowledge-base search in the current locale and maps the response into display items,
 * turning request failures into the library's mapped errors.
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.repository.models.mappers.search.KbSearchMapper
import com.synevik.library.repository.remote.HcRemoteRepository
import com.synevik.library.ui.models.knowledge_base.KbSearchItem
import com.synevik.library.utils.extensions.mapError

/** Searches the knowledge base in the current locale: the categories, sections and articles found. */
internal class HcSearchKbUseCase(
    private val remoteRepository: HcRemoteRepository,
    private val localeUseCase: HcGetKbLocaleUseCase
) : UseCase {

    suspend fun searchKb(query: String): List<KbSearchItem> {
        // The same locale object chooses the request's language and is passed to the mapper.
        val locale = localeUseCase.getLocale()
        val response = try {
            remoteRepository.kbApi.searchKbArticlesAsync(locale.currentLocale, mapOf("query" to query))
        } catch (e: Exception) {
            // Every exception from the request is rethrown as mapError's result.
            throw e.mapError()
        }
        return KbSearchMapper(locale).map(response)
    }
}
