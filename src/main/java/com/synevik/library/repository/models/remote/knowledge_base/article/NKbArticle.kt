package com.synevik.library.repository.models.remote.knowledge_base.article

import com.google.gson.annotations.SerializedName
import com.synevik.library.repository.models.remote.knowledge_base.NKbRatingsCount

/**
 * One knowledge-base article as the server sends it; section and category come as small objects.
 */
data class NKbArticle(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String? = "",
    @SerializedName("slug") val slug: String? = "",
    @SerializedName("viewers") val viewers: Int = 0,
    @SerializedName("section") val section: NKbArticleParent? = null,
    @SerializedName("category") val category: NKbArticleParent? = null,
    @SerializedName("preview") val preview: String? = "",
    @SerializedName("author") val author: String? = null,
    @SerializedName("content") val content: String? = "",
    @SerializedName("createdAt") val createdAt: String? = "",
    @SerializedName("description") val description: String? = null,
    @SerializedName("metaDescription") val metaDescription: String? = null,
    @SerializedName("metaKeywords") val metaKeywords: String? = null,
    @SerializedName("ogDescription") val ogDescription: String? = null,
    @SerializedName("ogImage") val ogImage: String? = null,
    @SerializedName("ogTitle") val ogTitle: String? = null,
    @SerializedName("pageTitle") val pageTitle: String? = null,
    @SerializedName("previewKey") val previewKey: String? = "",
    @SerializedName("seoVisible") val seoVisible: Boolean? = false,
    @SerializedName("status") val status: String? = "",
    @SerializedName("updatedAt") val updatedAt: String? = "",
    @SerializedName("ratingsCount") val ratingsCount: NKbRatingsCount? = null,
    @SerializedName("hasTranslates") val hasTranslates: List<String>? = null,
)

/**
 * The section or category an article belongs to.
 */
data class NKbArticleParent(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("primaryTitle") val primaryTitle: String? = null,
)
