/*
 * Declares a singleton navigation action keyed by the learningFocus close action string.
 */
package com.dalrivan.speakly.libraries.miniFeatures.learningFocus

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromLearningFocusToClose : NavAction("action.learningFocus.FromLearningFocusToClose")
