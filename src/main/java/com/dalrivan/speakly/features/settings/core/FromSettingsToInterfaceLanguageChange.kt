/*
 * Declares a singleton NavAction; its constructor receives the constant string shown below.
 */
package com.dalrivan.speakly.features.settings.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromSettingsToInterfaceLanguageChange: NavAction("action.settings.FromSettingsToInterfaceLanguageChange")
