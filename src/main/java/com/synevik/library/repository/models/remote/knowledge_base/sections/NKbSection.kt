/*
 * Describes one knowledge-base section decoded by Gson, with its counts, authors, parent category,
 * timestamps, ratings and, optionally, its nested articles.
 */
package com.synevik.library.repository.models.remote.knowledge_base.sections

import com.google.gson.annotations.SerializedName
import com.synevik.library.repository.models.remote.knowledge_base.NKbRatingsCount
import com.synevik.library.repository.models.remote.knowledge_base.article.NKbArticle

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor and keys absent from the
 * JSON keep these values; the category id is read from either "category" or "categoryId" and
 * written back as "category".
 */
data class NKbSection(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String? = "",
    @SerializedName("slug") val slug: String? = "",
    @SerializedName("articlesCount") val articlesCount: Int? = 0,
    @SerializedName("authors") val authors: List<Int>? = emptyList(),
    @SerializedName(
        value = "category",
        alternate = ["categoryId"]
    ) val category: Int? = 0,
    @SerializedName("categorySlug") val categorySlug: String? = "",
    @SerializedName("viewers") val viewers: Int? = 0,
    @SerializedName("updatedAt") val updatedAt: String? = "",
    @SerializedName("ratingsCount") val ratingsCount: NKbRatingsCount? = null,
    @SerializedName("createdAt") val createdAt: String? = "",
    @SerializedName("articles") val articles: List<NKbArticle>? = emptyList(),
    @SerializedName("hasPublishedArticles") val hasPublishedArticles: Boolean = false,
)
