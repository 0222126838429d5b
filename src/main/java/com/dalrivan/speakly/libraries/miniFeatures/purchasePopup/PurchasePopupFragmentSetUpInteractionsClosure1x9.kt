/*
 * Click handler for the purchase button that disables the button, then asks the fragment's view
 * model to start a purchase using the host activity.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup

import android.view.View
import com.dalrivan.speakly.libraries.miniFeatures.purchasePopup.databinding.FragmentPurchasePopupBinding

internal class PurchasePopupFragmentSetUpInteractionsClosure1x9(
  private val binding: FragmentPurchasePopupBinding,
  private val fragment: PurchasePopupFragment
) : (View) -> Unit {
  override fun invoke(view: View) {
    binding.purchaseButton.isEnabled = false
    fragment.viewModel.startPurchase(fragment.requireActivity())
  }
}
