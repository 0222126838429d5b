/*
 * Declares a serializable navigation key that carries an lsId, under a sealed NavKey parent.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

sealed class LiveSituationKey : NavKey {
    @Serializable
    data class LiveSituationScreenKey(
        val lsId: Long
    ) : LiveSituationKey()
}
