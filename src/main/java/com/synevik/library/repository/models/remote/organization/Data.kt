/*
 * Maps one JSON entry with type, id, attributes and links keys, and each missing key keeps its
 * empty default.
 */
package com.synevik.library.repository.models.remote.organization

import com.google.gson.annotations.SerializedName

internal data class Data(
    @SerializedName("type")
    val type: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("attributes")
    val attributes: Attributes = Attributes(),
    @SerializedName("links")
    val links: NLinks = NLinks()
)
