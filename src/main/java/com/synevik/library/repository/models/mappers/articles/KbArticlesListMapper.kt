/*
 * Maps a list of network articles to v2 articles, keeping their order and count.
 */
package com.synevik.library.repository.models.mappers.articles

import com.synevik.library.repository.models.remote.knowledge_base.article.NKbArticle

class KbArticlesListMapper {
    suspend fun map(list: List<NKbArticle>): List<v2.KbArticle> {
        // One stateless mapper is shared by every element of the list.
        val mapper = KbArticleMapper()
        return list.map { mapper.map(it) }
    }
}
