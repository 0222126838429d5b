/*
 * Converts remote knowledge-base articles into UI articles in input order, using one
 * KbArticleMapper per call that is built with the locale given to the constructor.
 */
package com.synevik.library.repository.models.mappers.kb.articles

import com.synevik.library.repository.models.remote.knowledge_base.article.NKbArticle
import com.synevik.library.ui.models.knowledge_base.KbArticle
import com.synevik.library.ui.models.knowledge_base.KbLocale
import com.synevik.library.utils.Mapper

internal class KbArticlesListMapper(private val kbLocale: KbLocale)
    : Mapper<List<NKbArticle>, List<KbArticle>> {
    override suspend fun map(list: List<NKbArticle>): List<KbArticle> {
        val mapper = KbArticleMapper(kbLocale)
        return list.map { mapper.map(it) }
    }
}
