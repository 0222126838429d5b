/*
 * Wraps one article under "data", defaulting to an empty NKbArticle.
 */
package com.synevik.library.repository.models.remote.knowledge_base.article

import com.google.gson.annotations.SerializedName

data class NKbArticleResponse(
    @SerializedName("data") val data: NKbArticle = NKbArticle(),
)
