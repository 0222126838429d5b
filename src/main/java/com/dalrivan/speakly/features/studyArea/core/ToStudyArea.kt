/*
 * Singleton navigation action that targets the study area by string key.
 */
package com.dalrivan.speakly.features.studyArea.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object ToStudyArea : NavAction("action.studyArea.ToStudyArea")
