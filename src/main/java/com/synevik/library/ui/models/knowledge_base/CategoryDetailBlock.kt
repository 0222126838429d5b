package com.synevik.library.ui.models.knowledge_base

/**
 * One row of a category's detail list; viewType 0 category header, 1 section header, 2 article,
 * 3 counter of the articles a section hides.
 */
data class CategoryDetailBlock(
    val viewType: Int,
    val title: String? = null,
    val description: String? = null,
    val sectionId: Int? = null,
    val articleId: Int? = null,
    val showTopDivider: Boolean = false,
    val showBottomDivider: Boolean = false,
    val storageSectionId: Int? = null,
    val hiddenArticlesCount: Int = 0,
)
