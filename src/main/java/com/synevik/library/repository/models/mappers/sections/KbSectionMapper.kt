package com.synevik.library.repository.models.mappers.sections

import com.synevik.library.repository.models.mappers.kb.articles.KbArticleMapper
import com.synevik.library.repository.models.remote.knowledge_base.sections.NKbSection
import com.synevik.library.ui.models.knowledge_base.KbLocale
import com.synevik.library.ui.models.knowledge_base.KbRatingsCount
import com.synevik.library.ui.models.knowledge_base.KbSection
import com.synevik.library.utils.Mapper

/**
 * Turns a remote section into a UI section. The locale given here is used only for the nested
 * articles.
 */
internal class KbSectionMapper(
    private val locale: KbLocale,
) : Mapper<NKbSection, KbSection> {
    override suspend fun map(section: NKbSection): KbSection {
        return KbSection(
            id = section.id,
            title = section.title ?: "",
            slug = section.slug ?: "",
            articles_count = section.articlesCount ?: 0,
            authors = section.authors ?: emptyList(),
            category = section.category ?: 0,
            locale = 0,
            categorySlug = section.categorySlug ?: "",
            viewers = section.viewers ?: 0,
            updatedAt = section.updatedAt ?: "",
            ratingsCount = section.ratingsCount?.let { KbRatingsCount(it) },
            createdAt = section.createdAt ?: "",
            hasPublishedArticles = section.hasPublishedArticles || (section.articlesCount ?: 0) > 0,
            articles = section.articles?.let { _articles ->
                KbArticleMapper(locale).listMap(_articles) ?: emptyList()
            } ?: emptyList()
        )
    }
}
