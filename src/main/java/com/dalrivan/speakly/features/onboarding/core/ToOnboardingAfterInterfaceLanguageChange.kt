/*
 * Declares ToOnboardingAfterInterfaceLanguageChange as a single shared NavAction identified by its
 * fixed key string.
 */
package com.dalrivan.speakly.features.onboarding.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object ToOnboardingAfterInterfaceLanguageChange :
    NavAction("action.onboarding.ToOnboardingAfterInterfaceLanguageChange")
