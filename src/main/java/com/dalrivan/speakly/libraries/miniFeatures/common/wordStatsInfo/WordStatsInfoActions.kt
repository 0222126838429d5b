/*
 * Extends FeatureActions with onDismiss, and WordStatsInfoViewModel gets an implementation of it
 * through Koin.
 */
package com.dalrivan.speakly.libraries.miniFeatures.common.wordStatsInfo

import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

interface WordStatsInfoActions : FeatureActions {
    fun onDismiss()
}
