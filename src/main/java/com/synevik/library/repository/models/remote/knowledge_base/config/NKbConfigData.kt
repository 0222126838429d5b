/*
 * Carries knowledge-base configuration parsed by Gson: header text, whether published articles
 * exist, an optional cname and the list of language entries.
 */
package com.synevik.library.repository.models.remote.knowledge_base.config

import com.google.gson.annotations.SerializedName

data class NKbConfigData(
    @SerializedName("cname") var cname: String?,
    @SerializedName("hasPublishedArticles") var hasPublishedArticles: Boolean,
    @SerializedName("headerText") var headerText: String,
    @SerializedName("languages") var languages: List<NKbConfigLanguage>
)
