/*
 * Holds the newest version and the newest breaking version as strings, read from the JSON fields
 * named in the annotations.
 */
package com.dalrivan.libraries.appUpdater

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LatestVersions(
    @SerializedName("latest_version")
    @Expose
    val latestVersion: String,
    @SerializedName("latest_breaking_version")
    @Expose
    val latestBreakingVersion: String
){
}
