/*
 * Pairs an href string with an NMeta for Gson, and absent keys keep their defaults.
 */
package com.synevik.library.repository.models.remote.organization

import com.google.gson.annotations.SerializedName

internal data class NSelf(
    @SerializedName("href")
    val href: String = "",
    @SerializedName("meta")
    val meta: NMeta = NMeta()
)
