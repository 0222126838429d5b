package com.dalrivan.speakly.libraries.billing

import com.dalrivan.speakly.libraries.speaklyDomain.billing.SpeaklyPackages

/** Prices as the old main menu (MainMenuViewModel) shows them. */
object PriceFormatter {
    /** The largest discount, in percent, of the packages on offer (0 when none is on discount). */
    fun getDiscountPercent(speaklyPackages: SpeaklyPackages): Int =
        speaklyPackages.packages.maxOfOrNull { it.discount?.percentAmount ?: 0 } ?: 0
}
