/*
 * Declares the callback through which the words milestone popup asks its host to close it.
 */
package com.dalrivan.speakly.libraries.miniFeatures.wordsMilestone

import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

interface WordsMilestoneFeatureActions: FeatureActions {
    /** Closes the popup. */
    fun close()
}
