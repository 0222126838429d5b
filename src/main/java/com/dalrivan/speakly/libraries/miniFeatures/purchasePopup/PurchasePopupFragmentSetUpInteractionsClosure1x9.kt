package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup

import android.widget.Button
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.databinding.FragmentPurchasePopupBinding

internal class PurchasePopupFragmentSetUpInteractionsClosure1x9(
  private val binding: FragmentPurchasePopupBinding,
  private val fragment: PurchasePopupFragment
) : (Button) -> Unit {
  override fun invoke(view: Button) {
    // Disabled before the purchase starts so repeated taps cannot launch a second billing flow;
    // nothing in this closure re-enables it.
    binding.purchaseButton.isEnabled = false
    fragment.viewModel.startPurchase(fragment.requireActivity())
  }
}
