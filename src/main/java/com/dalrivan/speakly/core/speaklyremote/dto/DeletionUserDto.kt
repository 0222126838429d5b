/*
 * Carries a list of numeric reason codes and a free-text comment; both may be null.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class DeletionUserDto(
    @SerializedName("reasons") val reasons: List<Int>?,
    @SerializedName("comment") val comment: String?
)
