/*
 * Holds a knowledge-base article in display-ready form. It is parcelable so it can be written into
 * a Parcel, and its nested Section and Category are parcelable for the same reason, since the
 * whole object is written.
 */
package com.synevik.library.ui.models.knowledge_base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A knowledge-base article ready for display; rating is the one stored on this device.
 */
@Parcelize
data class KbArticle(
    val id: Int,
    val title: String,
    val slug: String,
    val viewers: Int,
    val section: Section?,
    val category: Category?,
    val preview: String,
    val author: Int,
    val content: String,
    val createdAt: String,
    val description: String?,
    val metaDescription: String?,
    val metaKeywords: String,
    val ogDescription: String?,
    val ogImage: String,
    val ogTitle: String?,
    val pageTitle: String?,
    val previewKey: String,
    val seoVisible: Boolean,
    val status: String,
    val updatedAt: String,
    val ratingsCount: KbRatingsCount?,
    val hasTranslates: List<KbConfigData.Language>,
    val hasAlternativeLanguage: Boolean,
    val currentLocale: KbLocale,
    val rating: Int? = null,
) : Parcelable {

    @Parcelize
    data class Section(val id: Int, val title: String?, val primaryTitle: String?) : Parcelable

    /**
     * Same shape as Section, but kept as a separate type for the category.
     */
    @Parcelize
    data class Category(val id: Int, val title: String?, val primaryTitle: String?) : Parcelable
}
