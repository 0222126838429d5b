/*
 * Wraps a tip case and an optional view to highlight into a TipCaseWithHighlight.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.tips

import android.view.View

fun TipCase.withHighlight(highlight: View?) = TipCaseWithHighlight(this, highlight)
