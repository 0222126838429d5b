/*
 * Converts a network knowledge-base article into the v2 KbArticle model, copying most fields
 * unchanged and filling gaps with defaults. A missing section becomes -1 and a missing previewKey
 * becomes an empty string. ratingsCount is wrapped in KbRatingsCount only when present and
 * otherwise stays null.
 */
package com.synevik.library.repository.models.mappers.articles

import com.synevik.library.repository.models.remote.knowledge_base.article.NKbArticle
import v2.KbArticle
import v2.KbRatingsCount

/**
 * Holds no state, so one instance can map any number of articles. Because map is a suspend
 * function, it must be called from a coroutine or another suspend function.
 */
internal class KbArticleMapper() {
    /**
     * metaKeywords and ogImage go through toString(), and a null value becomes an empty string
     * rather than null.
     */
    suspend fun map(value: NKbArticle) = KbArticle(
        id = value.id,
        title = value.title,
        slug = value.slug,
        position = value.position,
        viewers = value.viewers,
        sectionId = value.section ?: -1,
        category = value.category,
        preview = value.preview,
        author = value.author,
        content = value.content,
        createdAt = value.createdAt,
        description = value.description,
        metaDescription = value.metaDescription,
        metaKeywords = value.metaKeywords?.toString() ?: "",
        ogDescription = value.ogDescription,
        ogImage = value.ogImage?.toString() ?: "",
        ogTitle = value.ogTitle,
        pageTitle = value.pageTitle,
        previewKey = value.previewKey ?: "",
        seoVisible = value.seoVisible,
        status = value.status,
        updatedAt = value.updatedAt,
        ratingsCount = value.ratingsCount?.let { KbRatingsCount(it) }
    )
}
