/*
 * Defines the settings navigation destinations as serializable singleton objects implementing
 * NavKey, so a Navigation 3 back stack can hold them.
 */
package com.dalrivan.speakly.navigation

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.Serializable

/**
 * Sealed, so a when expression over SettingsKey can be exhaustive; each new settings screen needs
 * another object here.
 */
sealed class SettingsKey : NavKey {

    @Serializable
    data object SettingsMenuScreenKey : SettingsKey()

    @Serializable
    data object AccountScreenKey : SettingsKey()

    @Serializable
    data object DeleteAccountScreenKey : SettingsKey()

    @Serializable
    data object DeletedAccountFeedbackScreenKey : SettingsKey()

    @Serializable
    data object DecidedToLeaveScreenKey : SettingsKey()

    @Serializable
    data object StudySettingsScreenKey : SettingsKey()

    @Serializable
    data object TimezonesScreenKey : SettingsKey()
}
