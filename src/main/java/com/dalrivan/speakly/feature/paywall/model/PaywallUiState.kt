/*
 * Combines package loading, purchase progress, the selected package, the entry point and the shown
 * dialog into one snapshot.
 */
package com.dalrivan.speakly.feature.paywall.model

import com.dalrivan.speakly.core.speaklymodel.billing.SpeaklyPackage
import com.dalrivan.speakly.feature.paywall.PaywallOpenedFrom

data class PaywallUiState(
    val packagesState: PackagesState,
    val purchaseState: PurchaseState,
    val selectedPackage: SpeaklyPackage,
    val openedFrom: PaywallOpenedFrom,
    val dialogState: DialogState,
)
