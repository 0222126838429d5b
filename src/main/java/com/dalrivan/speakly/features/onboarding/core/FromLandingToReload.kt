/*
 * One shared navigation action object, the same instance wherever used, holding a fixed id.
 */
package com.dalrivan.speakly.features.onboarding.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromLandingToReload : NavAction("action.onboarding.FromLandingToReload")
