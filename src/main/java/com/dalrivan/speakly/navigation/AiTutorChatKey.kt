/*
 * Two serializable navigation destinations for the AI tutor chat flow, under one sealed NavKey
 * type.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

sealed class AiTutorChatKey : NavKey {

    /**
     * resume defaults to false when omitted.
     */
    @Serializable
    data class AiTutorChatScreenKey(
        val resume: Boolean = false,
    ) : AiTutorChatKey()

    /**
     * changeMode has no default, so every caller must pass it.
     */
    @Serializable
    data class TopicListScreenKey(val changeMode: Boolean) : AiTutorChatKey()
}
