/*
 * Callbacks a soft nudge invokes to open premium or close itself.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.softNudges

import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

interface SoftNudgesActions : FeatureActions {
    fun goToPremium()
    fun dismiss()
}
