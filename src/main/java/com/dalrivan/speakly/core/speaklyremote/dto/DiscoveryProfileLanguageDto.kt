/*
 * Gson-mapped JSON for one language of a discovery profile, with every field nullable.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class DiscoveryProfileLanguageDto(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("code") val code: String?,
)
