/*
 * Wraps a knowledge-base search result: the matched entities grouped by kind plus resultsCount,
 * both falling back to defaults when the JSON omits them.
 */
package com.synevik.library.repository.models.remote.knowledge_base.search

import com.google.gson.annotations.SerializedName

data class NKbSearchData(
    @SerializedName("entities") val entities: NKbSearchEntities = NKbSearchEntities(),
    @SerializedName("resultsCount") val resultsCount: Int = 0,
)
