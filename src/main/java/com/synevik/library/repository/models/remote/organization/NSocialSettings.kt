/*
 * Each Any? field takes whatever JSON value appears, such as a string or a map, and an absent key
 * leaves a bare Any() instead of null.
 */
package com.synevik.library.repository.models.remote.organization

import com.google.gson.annotations.SerializedName

internal data class NSocialSettings(
    @SerializedName("facebook")
    val facebook: Any? = Any(),
    @SerializedName("twitter")
    val twitter: Any? = Any(),
    @SerializedName("linkedin")
    val linkedin: Any? = Any(),
    @SerializedName("website")
    val website: Any? = Any()
)
