/*
 * Defines a singleton NavAction identified by one constant string literal.
 */
package com.dalrivan.speakly.features.settings.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromSettingsToPurchase: NavAction("action.settings.FromSettingsToPurchase")
