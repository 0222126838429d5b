/*
 * Navigation keys for the level test's screens: the intro and the test itself carry nothing, while
 * the end screen and the keyboard suggestion screen carry the values they are opened with.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

sealed class LevelTestKey : NavKey {
    @Serializable
    data object LevelTestIntroScreenKey : LevelTestKey()

    @Serializable
    data object LevelTestScreenKey : LevelTestKey()

    /**
     * The end screen receives percent, result and flangId as plain values, handed over unchanged.
     */
    @Serializable
    data class LevelTestEndScreenKey(val percent: Int, val result: Int, val flangId: Long) : LevelTestKey()

    /** case: the keyboard the suggestion screen is about. */
    @Serializable
    data class KeyboardSuggestionScreenKey(val case: String) : LevelTestKey()
}
