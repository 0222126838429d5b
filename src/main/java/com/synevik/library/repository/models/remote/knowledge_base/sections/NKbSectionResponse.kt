/*
 * Wraps a list of knowledge-base sections with a success flag that defaults to false.
 */
package com.synevik.library.repository.models.remote.knowledge_base.sections

import com.google.gson.annotations.SerializedName

data class NKbSectionResponse(
    @SerializedName("data") val data: List<NKbSection> = emptyList(),
    @SerializedName("success") val success: Boolean = false,
)
