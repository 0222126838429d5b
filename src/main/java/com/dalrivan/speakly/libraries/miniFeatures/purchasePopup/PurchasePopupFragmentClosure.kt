/*
 * Wraps view-binding inflation in a singleton object typed as a three-argument function, so code
 * that expects an inflater lambda can take this one shared instance; each call inflates a new
 * FragmentPurchasePopupBinding.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.databinding.FragmentPurchasePopupBinding

// Binding factory of the fragment: a reference to FragmentPurchasePopupBinding::inflate.
internal object PurchasePopupFragmentClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentPurchasePopupBinding {

    /**
     * The arguments are forwarded in the same order, unchanged.
     */
    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToParent: Boolean
    ): FragmentPurchasePopupBinding = FragmentPurchasePopupBinding.inflate(layoutInflater, viewGroup,
        attachToParent
    )
}
