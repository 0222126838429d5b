package com.dalrivan.speakly.libraries.miniFeatures.my_ai_tutor

import com.dalrivan.speakly.libraries.speaklyViewModel.FeatureActions

/**
 * Marker interface with no members of its own.
 */
interface MyAiTutorActions : FeatureActions
