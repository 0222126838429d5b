/*
 * Declares a serializable navigation key carrying a flangId and a topic string, under a sealed
 * NavKey parent.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

sealed class MicroFixKey : NavKey {
    @Serializable
    data class MicroFixChatScreenKey(
        val flangId: Long,
        val topic: String
    ) : MicroFixKey()
}
