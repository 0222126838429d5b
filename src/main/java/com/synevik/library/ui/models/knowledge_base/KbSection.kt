/*
 * Parcelable model of one knowledge-base section, carrying its metadata, its child section ids and
 * its embedded articles.
 */
package com.synevik.library.ui.models.knowledge_base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * categoryId is -1 unless the caller passes one, and ratingsCount is the only nullable field.
 */
@Parcelize
class KbSection(
    val id: Int,
    val title: String,
    val description: String,
    val position: Int,
    val childSectionIds: List<Int>,
    val articlesCount: Int,
    val updatedAt: Long,
    val slug: String,
    val authorId: Int,
    val iconUrl: String,
    val ratingsCount: KbRatingsCount?,
    val url: String,
    val isPublished: Boolean,
    val articles: List<KbArticle>,
    val categoryId: Int = -1
) : Parcelable
