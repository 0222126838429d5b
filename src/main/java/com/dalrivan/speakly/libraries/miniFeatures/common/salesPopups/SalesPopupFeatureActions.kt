/*
 * Popup button callbacks; the controller view model turns each one into a navigation event.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.salesPopups

import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

interface SalesPopupFeatureActions : FeatureActions {

    fun onPackagesClicked()

    fun onLiveCourseClicked()

    fun onB2bClicked()
}
