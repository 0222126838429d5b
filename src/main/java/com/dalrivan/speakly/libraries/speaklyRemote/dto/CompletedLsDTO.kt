/*
 * Gson model of one completed ls entry; the JSON "pk" key lands in id, and absent keys leave
 * fields null.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CompletedLsDTO(
        @SerializedName("pk") val id: Long?,
        @SerializedName("total") val total: Int?,
        @SerializedName("title") val title: String?,
        @SerializedName("description") val description: String?,
        @SerializedName("number") val number: Int?
) : Serializable
