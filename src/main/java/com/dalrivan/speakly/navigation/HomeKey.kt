/*
 * Declares the single argument-free navigation key for the home screen.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

sealed class HomeKey : NavKey {
    @Serializable
    data object HomeScreenKey : HomeKey()
}
