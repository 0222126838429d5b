/*
 * Contract for a purchase popup: two state queries and a dismiss operation.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup

interface PurchasePopupFeature {
    fun isPurchaseEnabled(): Boolean
    fun isFreemium(): Boolean
    fun dismiss()
}
