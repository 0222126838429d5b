/*
 * Closed set of seven singleton paywall variants; because the class is sealed, a when over it can
 * be exhaustive without an else branch.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup

sealed class PaywallComposition {
    data object LtAnnualMonthly : PaywallComposition()
    data object LtAnnual : PaywallComposition()
    data object Annual1 : PaywallComposition()
    data object Annual2 : PaywallComposition()
    data object Annual3 : PaywallComposition()
    data object Default60 : PaywallComposition()
    data object Default75 : PaywallComposition()
}
