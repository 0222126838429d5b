/*
 * Wraps one category's details under "data", defaulting to an empty NKbCategory.
 */
package com.synevik.library.repository.models.remote.knowledge_base.categories

import com.google.gson.annotations.SerializedName

data class NCategoryDetailsResponse(
    @SerializedName("data") val data: NKbCategory = NKbCategory(),
)
