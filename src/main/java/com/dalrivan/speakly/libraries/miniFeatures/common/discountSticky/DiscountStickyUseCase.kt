package com.dalrivan.speakly.libraries.miniFeatures.common.discountSticky

import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackages

/**
 * Whether the old main menu's (MainMenuViewModel) discount sticky shows for the packages on offer,
 * that is whether one of them is on discount.
 */
class DiscountStickyUseCase {
    fun isEnabled(speaklyPackages: SpeaklyPackages): Boolean =
        speaklyPackages.packages.any { (it.discount?.percentAmount ?: 0) > 0 }
}

/** The discount sticky's data as the main menu (MainMenuViewModel) sends it to its bar. */
data class DiscountStickyState(
    val speaklyPackages: SpeaklyPackages,
    val isSubscribed: Boolean,
)
