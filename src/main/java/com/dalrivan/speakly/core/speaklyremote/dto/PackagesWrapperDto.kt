/*
 * Holds the package list found under the gplay key, or null.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class PackagesWrapperDto(
    @SerializedName("gplay")
    val gpPackages: List<PackageDto>?
)
