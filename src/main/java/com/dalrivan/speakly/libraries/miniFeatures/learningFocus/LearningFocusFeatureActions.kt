/*
 * Extends FeatureActions with callbacks that open Study Area and close.
 */
package com.dalrivan.speakly.libraries.miniFeatures.learningFocus

import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

interface LearningFocusFeatureActions : FeatureActions {
    fun openStudyArea()
    fun close()
}
