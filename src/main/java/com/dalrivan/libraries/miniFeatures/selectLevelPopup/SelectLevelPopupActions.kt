/*
 * Callbacks that the popup's host supplies for selecting a level and closing.
 */
package com.dalrivan.libraries.miniFeatures.selectLevelPopup

import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

interface SelectLevelPopupActions : FeatureActions {
    fun onLevelSelected()
    fun onClose()
}
