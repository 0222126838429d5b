/*
 * Fetches a single category by id in the stored current locale and maps it with a mapper built
 * from that locale. Unlike the article and categories use cases, it has no try, so remote and
 * mapping exceptions reach the caller without going through mapError.
 */
package com.synevik.library.repository.use_cases

import com.synevik.library.repository.models.mappers.categories.KbCategoryMapper
import com.synevik.library.repository.remote.HcRemoteRepository
import com.synevik.library.ui.models.knowledge_base.KbCategory

internal class HcGetKbCategoryUseCase(
    private val remoteRepository: HcRemoteRepository,
    private val localeUseCase: HcGetKbLocaleUseCase
) : UseCase {

    @Throws(Exception::class)
    suspend fun getCategory(categoryId: Int): KbCategory {
        return localeUseCase
            .getLocale()
            .let { locale ->
                KbCategoryMapper(locale)
                    .map(remoteRepository.getKbCategory(categoryId, locale.currentLocale))
            }
    }
}
