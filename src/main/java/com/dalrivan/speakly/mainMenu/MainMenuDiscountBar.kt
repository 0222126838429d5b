package com.dalrivan.speakly.mainMenu

import com.dalrivan.speakly.libraries.billing.PriceFormatter
import com.dalrivan.speakly.libraries.miniFeatures.common.discountSticky.DiscountBar
import com.dalrivan.speakly.libraries.miniFeatures.common.discountSticky.DiscountStickyState
import com.dalrivan.speakly.libraries.speaklyView.functions.setOnClickAction
import com.dalrivan.speakly.libraries.speaklyView.functions.show

// The main menu's discount bar (MainMenuFragment).

/** Shows the bar for the sticky's offer and keeps its discount, in percent, for the tap. */
internal fun DiscountBar.setData(state: DiscountStickyState) {
    tag = PriceFormatter.getDiscountPercent(state.speaklyPackages)
    show()
}

/** A tap on the bar hands [onPurchase] the offer's discount in percent. */
internal fun DiscountBar.setOnPurchaseClick(onPurchase: (Int) -> Unit) {
    setOnClickAction { onPurchase(tag as? Int ?: 0) }
}
