/*
 * One object-level NavAction instance, created once with its constant identifier string.
 */
package com.dalrivan.speakly.features.settings.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromSettingsToClassroom: NavAction("action.settings.FromSettingsToClassroom")
