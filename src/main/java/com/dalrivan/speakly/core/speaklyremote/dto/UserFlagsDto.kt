/*
 * Wraps the is_streak_lost flag from JSON, which is null when the key is missing.
 */
package com.dalrivan.speakly.core.speaklyremote.dto

import com.google.gson.annotations.SerializedName

data class UserFlagsDto(
    @SerializedName("is_streak_lost")
    val isStreakLost: Boolean?,
) {
}
