/*
 * Models one day's operating window for Gson, with from and to kept as raw strings and missing
 * keys left false or empty.
 */
package com.synevik.library.repository.models.remote.organization

import com.google.gson.annotations.SerializedName

internal data class NOperatingDay(
    @SerializedName("is_enabled")
    val isEnabled: Boolean = false,
    @SerializedName("from")
    val from: String = "",
    @SerializedName("to")
    val to: String = ""
)
