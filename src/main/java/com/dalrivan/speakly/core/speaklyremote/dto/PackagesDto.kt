/*
 * Top-level response whose packages key holds a PackagesWrapperDto, or null.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class PackagesDto(
    @SerializedName("packages")
    val packages: PackagesWrapperDto?
)
