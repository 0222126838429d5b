/*
 * Declares a serializable navigation key holding a cardId, nested under a sealed NavKey parent.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

sealed class MyAiTutorKey : NavKey {
    @Serializable
    data class MyAiTutorScreenKey(
        val cardId: Long
    ) : MyAiTutorKey()
}
