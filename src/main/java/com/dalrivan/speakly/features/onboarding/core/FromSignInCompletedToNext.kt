/*
 * One shared navigation action object that carries just its fixed id string.
 */
package com.dalrivan.speakly.features.onboarding.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromSignInCompletedToNext : NavAction("action.onboarding.FromSignInCompletedToNext")
