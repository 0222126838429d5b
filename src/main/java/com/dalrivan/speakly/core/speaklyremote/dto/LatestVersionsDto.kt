/*
 * Gson model of the latest and latest breaking version strings, both nullable.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class LatestVersionsDto(
    @SerializedName("latest_version")
    val latestVersion: String?,
    @SerializedName("latest_breaking_version")
    val latestBreakingVersion: String?
)
