package com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor

import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

/**
 * The tutor popup's callbacks to its host.
 */
interface MyAiTutorActions : FeatureActions {
    /** The host closes the tutor. */
    fun close()
}
