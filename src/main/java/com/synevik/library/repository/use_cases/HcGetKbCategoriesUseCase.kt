/*
 * Loads every knowledge base category in the stored current locale and maps the list with a mapper
 * built from the full locale, primary included. The locale read and the mapping run outside the
 * try, so their exceptions propagate as thrown.
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.repository.models.mappers.categories.KbCategoryMapper
import com.synevik.library.repository.remote.HcRemoteRepository
import com.synevik.library.ui.models.knowledge_base.KbCategory
import com.synevik.library.utils.extensions.mapError

internal class HcGetKbCategoriesUseCase(
    private val remoteRepository: HcRemoteRepository,
    private val localeUseCase: HcGetKbLocaleUseCase
) : UseCase {

    @Throws
    suspend fun getCategories(): List<KbCategory> {
        val locale = localeUseCase.getLocale()
        // Only errors of the remote call are mapped
        val categories = try {
            remoteRepository.getKbCategories(locale.currentLocale)
        } catch (e: Exception) {
            throw e.mapError()
        }
        return KbCategoryMapper(locale).listMap(categories)
    }
}
