/*
 * Viral-loops action contract, implemented by the controller view model.
 */
package com.dalrivan.speakly.libraries.miniFeatures.viralLoops

import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

interface ViralLoopsFeatureActions: FeatureActions {

}
