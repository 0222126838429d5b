/*
 * Converts a remote knowledge-base article into the UI KbArticle, filling absent strings with
 * empty text and building the nested section, category and ratings through their own constructors.
 * The injected KbLocale decides whether the article counts as available in the current locale.
 * hasAlternativeLanguage is computed first, and it then chooses between passing the locale through
 * unchanged and collapsing it onto the primary locale. Translations are mapped with a fresh
 * NKbConfigLanguageMapper.
 */
package com.synevik.library.repository.models.mappers.kb.articles

import com.synevik.library.repository.models.mappers.kb.config.NKbConfigLanguageMapper
import com.synevik.library.repository.models.remote.knowledge_base.article.NKbArticle
import com.synevik.library.ui.models.knowledge_base.KbArticle
import com.synevik.library.ui.models.knowledge_base.KbLocale
import com.synevik.library.ui.models.knowledge_base.KbRatingsCount
import com.synevik.library.utils.Mapper

class KbArticleMapper(
    private val locale: KbLocale,
) : Mapper<NKbArticle, KbArticle> {
    override suspend fun map(from: NKbArticle): KbArticle {
        // True when hasTranslates lists the current locale and also when hasTranslates is null,
        // while an empty list gives false. For example, translations [en, de] with current locale
        // de give true.
        val hasAlternativeLanguage = from.hasTranslates?.contains(locale.currentLocale) ?: true
        // Missing text fields, metaKeywords and ogImage included, become empty strings, and a
        // missing author becomes -1.
        return KbArticle(
            id = from.id,
            title = from.title ?: "",
            slug = from.slug ?: "",
            viewers = from.viewers,
            section = from.section?.let {
                KbArticle.Section(
                    id = it.id,
                    title = it.title,
                    primaryTitle = it.primaryTitle,
                )
            },
            category = from.category?.let {
                KbArticle.Category(
                    id = it.id,
                    title = it.title,
                    primaryTitle = it.primaryTitle,
                )
            },
            preview = from.preview ?: "",
            author = from.author?.toInt() ?: -1,
            content = from.content ?: "",
            createdAt = from.createdAt ?: "",
            description = from.description,
            metaDescription = from.metaDescription,
            metaKeywords = from.metaKeywords ?: "",
            ogDescription = from.ogDescription,
            ogImage = from.ogImage ?: "",
            ogTitle = from.ogTitle,
            pageTitle = from.pageTitle,
            previewKey = from.previewKey ?: "",
            seoVisible = from.seoVisible ?: false,
            status = from.status ?: "",
            updatedAt = from.updatedAt ?: "",
            ratingsCount = from.ratingsCount?.let {
                KbRatingsCount(
                    nKbRatingsCount = it
                )
            },
            hasTranslates = from.hasTranslates.let {
                // Null and empty both yield an empty list, so listMap only ever sees a non-empty
                // list.
                if (it.isNullOrEmpty()) {
                    emptyList()
                } else {
                    NKbConfigLanguageMapper().listMap(it)
                }
            },
            hasAlternativeLanguage = hasAlternativeLanguage,
            currentLocale = if (hasAlternativeLanguage) {
                locale
            } else {
                // Without the current language, both fields of the passed-on locale are set to
                // primaryLocale.
                KbLocale(
                    currentLocale = locale.primaryLocale,
                    primaryLocale = locale.primaryLocale,
                )
            },
        )
    }
}
