/*
 * A three-Boolean callback that sets the held toolbar's elevation from isExpanded alone.
 */
package com.dalrivan.speakly.features.debug.view

import androidx.appcompat.widget.Toolbar
import com.dalrivan.speakly.libraries.speaklyView.functions.applyElevation

internal class DebugStudyCardsFragmentOnActivityCreatedClosure(private val toolbar: Toolbar) : (Boolean, Boolean, Boolean) -> Unit {
  override fun invoke(isExpanded: Boolean, isAnimated: Boolean, flag: Boolean) {
    // isAnimated and flag are unused and are taken only to fit the signature.
    toolbar.applyElevation(isExpanded)
  }
}
