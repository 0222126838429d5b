/*
 * Declares ToLanding as a single shared NavAction built from a fixed key string.
 */
package com.dalrivan.speakly.features.onboarding.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object ToLanding : NavAction("action.onboarding.ToLanding")
