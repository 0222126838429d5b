/*
 * Defines the navigation action from the study area to My Results.
 */
package com.dalrivan.speakly.features.studyArea.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromStudyAreaToMyResults:  NavAction("action.studyArea.FromStudyAreaToMyResults")
