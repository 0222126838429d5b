/*
 * Navigation action taken after a purchase succeeds; it adds no extras of its own.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromPurchasePopupToNextOnPurchaseSuccess : NavAction("action.purchasePopup.FromPurchasePopupToNextOnPurchaseSuccess")
