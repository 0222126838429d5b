/*
 * Declares the splash screen's single serializable navigation key.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

sealed class SplashScreenKey : NavKey {
    /**
     * The supertype below must be fully qualified because this nested object's name shadows the
     * enclosing sealed class.
     */
    @Serializable
    data object SplashScreenKey : com.dalrivan.speakly.navigation.SplashScreenKey()
}
