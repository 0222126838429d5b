/*
 * Converts a network knowledge-base section into the UI section model. Absent network fields are
 * replaced with fixed defaults, and any embedded articles go through a KbArticleMapper built with
 * the same locale this mapper holds.
 */
package com.synevik.library.repository.models.mappers.sections

import com.synevik.library.repository.models.mappers.kb.articles.KbArticleMapper
import com.synevik.library.repository.models.remote.knowledge_base.sections.NKbSection
import com.synevik.library.ui.models.knowledge_base.KbLocale
import com.synevik.library.ui.models.knowledge_base.KbRatingsCount
import com.synevik.library.ui.models.knowledge_base.KbSection
import com.synevik.library.utils.Mapper

internal class KbSectionMapper(
    private val locale: KbLocale,
) : Mapper<NKbSection, KbSection> {
    override suspend fun map(section: NKbSection): KbSection {
        // Description, position, child ids, update time and icon are always fixed defaults.
        // Missing author or category becomes -1, and url takes the category slug. A section is
        // published if it flags published articles or reports more than zero articles, so a false
        // flag with articlesCount 3 gives true.
        return KbSection(
            id = section.id,
            title = section.title ?: "",
            description = "",
            position = 0,
            childSectionIds = emptyList(),
            articlesCount = section.articlesCount ?: 0,
            updatedAt = 0L,
            slug = section.slug ?: "",
            authorId = section.authors?.firstOrNull() ?: -1,
            iconUrl = "",
            ratingsCount = section.ratingsCount?.let { KbRatingsCount(it) },
            url = section.categorySlug ?: "",
            isPublished = section.hasPublishedArticles || (section.articlesCount ?: 0) > 0,
            articles = section.articles?.let { _articles ->
                KbArticleMapper(locale).listMap(_articles)
            } ?: emptyList(),
            categoryId = section.category ?: -1
        )
    }
}
