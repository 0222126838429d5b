/*
 * Knowledge-base configuration entries under "data"; empty when the field is absent.
 */
package com.synevik.library.repository.models.remote.knowledge_base.config

import com.google.gson.annotations.SerializedName

data class NKbConfigResponse(
    @SerializedName("data") val data: List<NKbConfigData> = emptyList(),
)
