package com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor

import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

/**
 * The tutor popup's callbacks to its host.
 */
interface MyAiTutorActions : FeatureActions {
    /** Written from its callers (MyAiTutorViewModel's close and back): the host closes the tutor. */
    fun close()
}
