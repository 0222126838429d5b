/*
 * Holds one knowledge-base category together with its articles and sections, ready for display.
 */
package com.synevik.library.ui.models.knowledge_base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize also writes the nested article and section lists, so KbArticle and KbSection must
 * remain Parcelable.
 */
@Parcelize
data class KbCategory(
    val id: Int,
    val title: String,
    val slug: String,
    val description: String?,
    val logo: String?,
    val updatedAt: Long,
    val metaDescription: String?,
    val metaKeywords: String?,
    val ogDescription: String?,
    val ogImage: String?,
    val ogTitle: String?,
    val pageTitle: String?,
    val createdAt: String,
    val articles: List<KbArticle>,
    val sections: List<KbSection>,
    val hasPublishedArticles: Boolean,
) : Parcelable
