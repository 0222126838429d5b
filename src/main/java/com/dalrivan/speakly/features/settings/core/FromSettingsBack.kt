/*
 * Defines one shared NavAction object, built with a fixed identifier string.
 */
package com.dalrivan.speakly.features.settings.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromSettingsBack: NavAction("action.settings.FromSettingsBack")
