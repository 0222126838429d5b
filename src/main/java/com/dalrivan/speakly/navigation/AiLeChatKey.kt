package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

sealed class AiLeChatKey : NavKey {
    /** The exercise itself travels through AiLeChatSessionState; the key carries only its id. */
    @Serializable
    data class AiLeChatScreenKey(val exerciseId: Long) : AiLeChatKey()
}
