/*
 * Defines the navigation action from the study area to Flang.
 */
package com.dalrivan.speakly.features.studyArea.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromStudyAreaToFlang: NavAction("action.studyArea.FromStudyAreaToFlang")
