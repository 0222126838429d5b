/*
 * Gson holder that maps the JSON key is_streak_lost to a nullable Boolean.
 */
package com.dalrivan.speakly.libraries.speaklyRemote.dto

import com.google.gson.annotations.SerializedName

data class UserFlagsDTO(
    @SerializedName("is_streak_lost")
    val isStreakLost: Boolean?
)
