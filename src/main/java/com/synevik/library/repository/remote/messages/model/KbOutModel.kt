/*
 * Knowledge-base article reference mapped by Gson; the url property reads the JSON key "preview",
 * and the other keys match their names.
 */
package com.synevik.library.repository.remote.messages.model

import com.google.gson.annotations.SerializedName

internal data class KbOutModel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("preview") val url: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("langTag") val langTag: String = ""
)
