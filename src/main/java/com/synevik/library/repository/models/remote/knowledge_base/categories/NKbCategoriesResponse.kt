/*
 * The knowledge-base categories under "data"; empty when the field is missing.
 */
package com.synevik.library.repository.models.remote.knowledge_base.categories

import com.google.gson.annotations.SerializedName

data class NKbCategoriesResponse(
    @SerializedName("data") val data: List<NKbCategory> = emptyList(),
)
