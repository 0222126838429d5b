/*
 * Navigation action for the purchase popup. Its intent carries the entry point under
 * DATA_OPENED_FROM, the key the view model's openedFrom reads.
 */
package com.dalrivan.speakly.libraries.miniFeatures.purchasePopup

import android.content.Intent
import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object ToPurchasePopup :
  NavAction(action = "action.purchasePopup.ToPurchasePopup") {
  @JvmStatic
  fun createIntent(openedFrom: PurchasePopupOpenedFrom): Intent = buildIntent().apply {
    putExtra("DATA_OPENED_FROM", openedFrom)
  }
}
