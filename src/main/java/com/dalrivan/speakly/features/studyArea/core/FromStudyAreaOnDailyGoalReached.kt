/*
 * Defines the navigation action raised when the daily goal is reached.
 */
package com.dalrivan.speakly.features.studyArea.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromStudyAreaOnDailyGoalReached: NavAction("action.studyArea.FromStudyAreaOnDailyGoalReached")
