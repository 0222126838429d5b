package com.synevik.library.repository.models.remote.knowledge_base.article

import com.google.gson.annotations.SerializedName

/**
 * The short form of an article that a chat message links to.
 */
data class NArticlePreview(
    @SerializedName("title") private val title: String? = null,
    @SerializedName("text") private val text: String? = null,
) {
    fun getTitle(): String = title.orEmpty()

    fun getText(): String = text.orEmpty()
}
