/*
 * Holds one file attached to a message as Gson reads it, where extension and original filename
 * also accept an alternate JSON key, and missing strings default to empty and size to zero.
 */
package com.synevik.library.repository.models.remote.messages

import com.google.gson.annotations.SerializedName

internal data class NFile(
    @SerializedName("resource_type") private val resourceType: String = "",
    @SerializedName("url") val url: String = "",
    @SerializedName(value = "extension", alternate = ["extensions"]) val extension: String? = null,
    @SerializedName("cdn_name") val cdnName: String? = null,
    @SerializedName(value = "original_filename", alternate = ["origin_name"]) val originalFilename: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("size") val size: Long = 0L,
)
