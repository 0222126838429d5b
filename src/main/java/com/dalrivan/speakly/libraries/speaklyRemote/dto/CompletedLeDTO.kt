/*
 * Gson-mapped record of a completed item whose id is read from the JSON key "pk", with its total
 * and title.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CompletedLeDTO(
        @SerializedName("pk")
        val id: Long?,
        @SerializedName("total")
        val total: Int?,
        @SerializedName("title")
        val title: String?
) : Serializable
