/*
 * Gson payload of integer reason codes and an optional free-text comment.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.google.gson.annotations.SerializedName

data class DeletionUserDTO(
    @SerializedName("reasons") val reasons: List<Int>?,
    @SerializedName("comment") val comment: String?
)
