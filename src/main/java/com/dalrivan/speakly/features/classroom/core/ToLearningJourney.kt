/*
 * Navigation action keyed by action.classroom.ToLearningJourney, carrying no extras of its own.
 */
package com.dalrivan.speakly.features.classroom.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object ToLearningJourney : NavAction("action.classroom.ToLearningJourney")
