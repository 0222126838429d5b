/*
 * The closed set of row kinds a knowledge-base search list can hold.
 */
package com.synevik.library.ui.models.knowledge_base

sealed class KbSearchItem {
    class Article(val article: KbArticle) : KbSearchItem()
    class Section(val section: KbSection) : KbSearchItem()
    class Category(val category: KbCategory) : KbSearchItem()

    /**
     * A singleton, so every header row is the same instance.
     */
    data object Header : KbSearchItem()
}
