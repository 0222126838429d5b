/*
 * Top-level Gson response object; its packages field is null if the packages key is missing.
 */
package com.dalrivan.speakly.libraries.billing

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PackagesDTO(
    @SerializedName("packages")
    val packages: Packages?,
) : Serializable
