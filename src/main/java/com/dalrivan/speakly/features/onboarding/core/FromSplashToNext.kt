/*
 * One shared navigation action object, identified only by the id string it carries.
 */
package com.dalrivan.speakly.features.onboarding.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromSplashToNext : NavAction("action.onboarding.FromSplashToNext")
