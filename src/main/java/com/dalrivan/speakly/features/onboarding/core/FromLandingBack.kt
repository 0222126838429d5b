/*
 * A singleton navigation action that does nothing but carry its fixed id string.
 */
package com.dalrivan.speakly.features.onboarding.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromLandingBack : NavAction("action.onboarding.FromLandingBack")
