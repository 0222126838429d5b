/*
 * Flattens a knowledge-base search response into a single list. Categories, sections and articles
 * are each mapped with the same locale, then joined in that fixed order.
 */
package com.synevik.library.repository.models.mappers.search

import com.synevik.library.repository.models.mappers.categories.KbCategoryMapper
import com.synevik.library.repository.models.mappers.kb.articles.KbArticleMapper
import com.synevik.library.repository.models.mappers.sections.KbSectionMapper
import com.synevik.library.repository.models.remote.knowledge_base.search.NKbSearchResponse
import com.synevik.library.ui.models.knowledge_base.KbLocale
import com.synevik.library.ui.models.knowledge_base.KbSearchItem
import com.synevik.library.utils.Mapper

internal class KbSearchMapper(private val locale: KbLocale) : Mapper<NKbSearchResponse, List<KbSearchItem>> {

    /**
     * New mappers are made on each call, each with the locale given at construction.
     */
    override suspend fun map(input: NKbSearchResponse): List<KbSearchItem> {
        val categories = KbCategoryMapper(locale)
            .listMap(input.data.entities.categories)

        val sections = KbSectionMapper(locale)
            .listMap(input.data.entities.sections)

        val articles = KbArticleMapper(locale)
            .listMap(input.data.entities.articles)

        // For example, 2 categories, 1 section and 3 articles give 6 items, with categories first
        // and articles last. Empty groups just add nothing.
        return categories.map { KbSearchItem.Category(it) } +
                sections.map { KbSearchItem.Section(it) } +
                articles.map { KbSearchItem.Article(it) }
    }
}
