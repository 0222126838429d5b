/*
 * Singleton NavAction whose identifier follows the same "action.settings." prefix pattern.
 */
package com.dalrivan.speakly.features.settings.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromSettingsToSignUp: NavAction("action.settings.FromSettingsToSignUp")
