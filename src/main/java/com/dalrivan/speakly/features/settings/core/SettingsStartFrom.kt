/*
 * Names the settings section to open first, passed as a Serializable extra.
 */
package com.dalrivan.speakly.features.settings.core

enum class SettingsStartFrom {
    RootMenu,
    RootStudySettings,
    RootLanguagesAndSubs,
    RootAccount,
}
