/*
 * Declares a single parameterless navigation key as a serializable data object under a sealed
 * NavKey parent.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

sealed class MyResultsKey : NavKey {
    @Serializable
    data object MyResultsScreenKey : MyResultsKey()
}
