/*
 * Wraps a Gson response; elements in included arrive as generic values such as maps, lists,
 * strings or doubles.
 */
package com.synevik.library.repository.models.remote.organization

import com.google.gson.annotations.SerializedName

internal data class NOrganizationSettingsResponse(
    @SerializedName("data")
    val data: Data = Data(),
    @SerializedName("included")
    val included: List<Any> = emptyList()
)
