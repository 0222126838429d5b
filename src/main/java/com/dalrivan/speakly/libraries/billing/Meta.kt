/*
 * Gson-parsed package metadata; isMostPopular is null when the JSON omits most_popular.
 */
package com.dalrivan.speakly.libraries.billing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Meta(
    @SerializedName("most_popular")
    val isMostPopular: Boolean?,
) : Serializable
