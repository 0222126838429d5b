/*
 * Navigation action that opens learning focus, identified by a fixed key.
 */
package com.dalrivan.speakly.libraries.miniFeatures.learningFocus

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object ToLearningFocus : NavAction(
    "action.learningFocus.ToLearningFocus"
)
