/*
 * Singleton NavAction whose fixed identifier string is passed to the NavAction constructor.
 */
package com.dalrivan.speakly.features.settings.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromSettingsOnLogout: NavAction("action.settings.FromSettingsOnLogout")
