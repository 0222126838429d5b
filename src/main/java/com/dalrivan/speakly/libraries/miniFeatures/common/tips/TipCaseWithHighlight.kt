package com.dalrivan.speakly.libraries.miniFeatures.common.tips

import android.view.View

/**
 * Pairs a tip case with a view to highlight, and the view may be null.
 */
class TipCaseWithHighlight(
    val case: TipCase,
    val highlight: View?
) {
    /** The name FancyTips reads. */
    val tipCase: TipCase get() = case
}
