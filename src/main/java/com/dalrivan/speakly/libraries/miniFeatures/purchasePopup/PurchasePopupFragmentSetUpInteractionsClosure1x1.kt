/*
 * Passes the first of three Boolean arguments to applyElevation on the binding's close icon.
 * Because it is typed as a three-Boolean function, it can be handed to code that expects such a
 * callback.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup

import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.databinding.FragmentPurchasePopupBinding
import com.dalrivan.speakly.libraries.speaklyView.functions.applyElevation

// Only the first flag is used; it drives the close icon.
internal class PurchasePopupFragmentSetUpInteractionsClosure1x1(
    private val binding: FragmentPurchasePopupBinding
) : (Boolean, Boolean, Boolean) -> Unit {

    override fun invoke(elevated: Boolean, ignoredSecond: Boolean, ignoredThird: Boolean) {
        val closeIcon = binding.closeIcon
        closeIcon.applyElevation(elevated)
    }
}
