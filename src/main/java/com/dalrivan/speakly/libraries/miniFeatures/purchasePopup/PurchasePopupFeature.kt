package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup

/**
 * State the popup reads to decide whether purchasing is offered.
 */
interface PurchasePopupFeature {
    val isPurchaseEnabled: Boolean
    val isFreemium: Boolean
    fun dismiss()
}
