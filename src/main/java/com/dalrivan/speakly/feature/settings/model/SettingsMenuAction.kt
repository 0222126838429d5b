package com.dalrivan.speakly.feature.settings.model

/** What the settings menu screen asks of its view model. */
sealed interface SettingsMenuAction {
    sealed interface Navigation : SettingsMenuAction {
        data object Back : Navigation
        data object OpenTerms : Navigation
        data object OpenPrivacy : Navigation
    }

    data class MenuItemSelected(val item: SettingsMenuItem) : SettingsMenuAction
    data object ConfirmDeleteAccount : SettingsMenuAction
}
