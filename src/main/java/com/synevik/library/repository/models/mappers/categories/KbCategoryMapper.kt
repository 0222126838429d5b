/*
 * Converts a network category into the UI KbCategory. A missing title, slug or creation time
 * becomes an empty string, and the other optional fields pass through unchanged. Nested articles
 * and sections go through their own list mappers, built with this mapper's locale, and a missing
 * list becomes an empty one.
 */
package com.synevik.library.repository.models.mappers.categories

import com.synevik.library.repository.models.mappers.kb.articles.KbArticleMapper
import com.synevik.library.repository.models.mappers.sections.KbSectionMapper
import com.synevik.library.repository.models.remote.knowledge_base.categories.NKbCategory
import com.synevik.library.ui.models.knowledge_base.KbCategory
import com.synevik.library.ui.models.knowledge_base.KbLocale
import com.synevik.library.utils.Mapper

/**
 * The locale is used here to build the nested article and section mappers on each map call.
 */
internal class KbCategoryMapper(val locale: KbLocale) : Mapper<NKbCategory, KbCategory> {

    override suspend fun map(category: NKbCategory): KbCategory {
        val id = category.id
        val title = category.title.orEmpty()
        val slug = category.slug.orEmpty()
        val description = category.description
        val logo = category.logo
        val metaDescription = category.metaDescription
        val metaKeywords = category.metaKeywords
        val ogDescription = category.ogDescription
        val ogImage = category.ogImage
        val ogTitle = category.ogTitle
        val pageTitle = category.pageTitle
        val createdAt = category.createdAt.orEmpty()
        // A new article mapper is created per call. A null list yields an empty list rather than
        // null, so the result can be iterated without checks.
        val articles = category.articles?.let { KbArticleMapper(locale).listMap(it) } ?: emptyList()
        val sections = category.sections?.let { KbSectionMapper(locale).listMap(it) } ?: emptyList()
        val hasPublishedArticles = category.hasPublishedArticles
        // The sixth argument is given positionally as 0L instead of being taken from the response.
        return KbCategory(
            id = id,
            title = title,
            slug = slug,
            description = description,
            logo = logo,
            0L,
            metaDescription = metaDescription,
            metaKeywords = metaKeywords,
            ogDescription = ogDescription,
            ogImage = ogImage,
            ogTitle = ogTitle,
            pageTitle = pageTitle,
            createdAt = createdAt,
            articles = articles,
            sections = sections,
            hasPublishedArticles = hasPublishedArticles,
        )
    }

}
