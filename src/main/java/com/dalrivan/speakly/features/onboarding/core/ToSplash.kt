/*
 * Declares ToSplash as a single shared NavAction built from a fixed key string.
 */
package com.dalrivan.speakly.features.onboarding.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object ToSplash : NavAction("action.onboarding.ToSplash")
