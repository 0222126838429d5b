/*
 * One NavAction object, created once and identified by a constant string.
 */
package com.dalrivan.speakly.features.settings.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromSettingsToSignIn: NavAction("action.settings.FromSettingsToSignIn")
