/*
 * Models one node of structured message content with optional text, link, source, size, code and
 * format fields. The children field holds nested nodes of the same type, so content forms a tree
 * of any depth.
 */
package com.synevik.library.repository.models.remote.messages

import com.google.gson.annotations.SerializedName

/**
 * A leaf node has null or empty children; width and height are kept as strings.
 */
internal data class NContentItem(
    @SerializedName("text") val text: String? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("kind") val kind: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("href") val href: String? = null,
    @SerializedName("src") val src: String? = null,
    @SerializedName("width") val width: String? = null,
    @SerializedName("height") val height: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("inline") val inline: Boolean? = null,
    @SerializedName("format") val format: String? = null,
    @SerializedName("children") val children: List<NContentItem>? = null,
)
