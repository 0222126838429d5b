package com.dalrivan.speakly.feature.settings.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dalrivan.speakly.feature.settings.R

/** The rows of the settings menu, in the order they are listed. */
enum class SettingsMenuItem(@DrawableRes val icon: Int, @StringRes val titleRes: Int) {
    Account(R.drawable.ic_settings_account, R.string.settings_menu_account),
    STUDY(R.drawable.ic_settings_study, R.string.settings_menu_study),
    LANGUAGES(R.drawable.ic_settings_languages, R.string.settings_menu_languages),
    LEVEL(R.drawable.ic_settings_level, R.string.settings_menu_level),
    HELP_AND_FEEDBACK(R.drawable.ic_settings_help, R.string.settings_menu_help_and_feedback),
}
