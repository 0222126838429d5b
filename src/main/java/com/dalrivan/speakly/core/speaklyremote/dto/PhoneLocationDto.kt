/*
 * Holds one phone location entry that Gson maps from the JSON keys id, code, name and prefix.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class PhoneLocationDto(
    @SerializedName("id")
    val id: Long,
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("prefix")
    val prefix: String?,
)
