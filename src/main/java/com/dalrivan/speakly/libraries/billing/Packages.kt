/*
 * Gson wrapper holding the package list under the gplay key; the list is null when that key is
 * absent.
 */
package com.dalrivan.speakly.libraries.billing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Packages(
    @SerializedName("gplay")
    val gpPackages: List<Package>?,
) : Serializable
