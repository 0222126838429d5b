/*
 * Navigation targets the paywall can request: back, FAQ, exit offer, post-purchase screens.
 */
package com.dalrivan.speakly.feature.paywall

interface PaywallNavigator {
  fun goBack()
  fun goToGuestSignUpOnPurchaseSuccess()
  fun goToNextOnPurchaseSuccess()
  fun goToFaq()
  fun goToOnboardingExitOffer()
}
