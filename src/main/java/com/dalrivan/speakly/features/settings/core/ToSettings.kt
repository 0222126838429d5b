/*
 * Builds the intent that opens settings. It stores the opener label and the starting section under
 * the keys that SettingsFeatureControllerViewModel reads back.
 */
package com.dalrivan.speakly.features.settings.core

import android.content.Intent

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object ToSettings : NavAction("action.settings.ToSettings") {
    fun createIntent(from: String, startFrom: SettingsStartFrom): Intent {
        return buildIntent().apply {
            putExtra("DATA_OPENED_FROM", from)
            putExtra("DATA_START_FROM", startFrom)
        }
    }
}
