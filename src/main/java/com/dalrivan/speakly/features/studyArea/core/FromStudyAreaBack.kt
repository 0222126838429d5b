/*
 * Defines the navigation action for going back from the study area.
 */
package com.dalrivan.speakly.features.studyArea.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromStudyAreaBack: NavAction("action.studyArea.FromStudyAreaBack")
