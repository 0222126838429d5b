/*
 * Carries the most_popular flag, which is null when the key is absent.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class PackageMetaDto(
    @SerializedName("most_popular")
    val isMostPopular: Boolean?
)
