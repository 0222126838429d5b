package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup

import com.dalrivan.speakly.libraries.speaklyView.functions.withArguments

// Creates a new PurchasePopupFragment carrying the screen it was opened from.
internal class PurchasePopupFragmentCompanionCreatorClosure(
    private val from: PurchasePopupOpenedFrom
) : () -> PurchasePopupFragment {

    /**
     * Each call builds a fresh fragment, so every opening carries its own copy of the origin
     * screen under DATA_OPENED_FROM.
     */
    override fun invoke(): PurchasePopupFragment {
        return PurchasePopupFragment().withArguments(
            "DATA_OPENED_FROM" to from
        )
    }
}
