/*
 * Callbacks for user actions in the purchase popup: closing, purchasing and opening a given URL.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup

import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

interface PurchasePopupFeatureActions : FeatureActions {
    fun onClose()
    fun onPurchase()
    fun onOpenUrl(url: String)
}
