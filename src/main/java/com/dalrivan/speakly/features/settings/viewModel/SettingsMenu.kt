/*
 * Pairs each settings menu entry with a string resource for its label and a drawable resource for
 * its icon. SettingsMenuViewModel can forward any entry to navigateToMenu, and
 * LangsAndSubsViewModel uses ChangeLevel.
 */
package com.dalrivan.speakly.features.settings.viewModel

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.dalrivan.speakly.libraries.speaklyView.R

enum class SettingsMenu(@StringRes val textRes: Int, @DrawableRes val iconRes: Int) {
    StudySettings(
        R.string.study_settings,
        R.drawable.ic_study_settings
    ),
    LanguagesAndSubs(
        R.string.languages_and_subscriptions,
        R.drawable.ic_languages_and_subscriptions
    ),
    ChangeLevel(
        R.string.change_level,
        R.drawable.ic_change_level
    ),
    Account(
        R.string.account,
        R.drawable.ic_account
    ),
    Support(
        R.string.support,
        R.drawable.ic_support
    )
}
