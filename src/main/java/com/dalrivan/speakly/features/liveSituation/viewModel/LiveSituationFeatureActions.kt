/*
 * Navigation, sharing and retry callbacks that a host implements, so live-situation view models
 * can hand these actions outward.
 */
package com.dalrivan.speakly.features.liveSituation.viewModel

import com.dalrivan.speakly.libraries.speaklyDomain.LiveSituationFull
import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

interface LiveSituationFeatureActions : FeatureActions {
    fun openLiveSituation(ls: LiveSituationFull)
    fun openResults(ls: LiveSituationFull)


    fun onBack()
    fun onShare(liveSituation: LiveSituationFull)
    fun onRetry()


}
