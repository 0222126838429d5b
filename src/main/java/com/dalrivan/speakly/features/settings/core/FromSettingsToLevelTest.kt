/*
 * Single shared NavAction object holding a fixed, package-prefixed identifier string.
 */
package com.dalrivan.speakly.features.settings.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromSettingsToLevelTest: NavAction("action.settings.FromSettingsToLevelTest")
