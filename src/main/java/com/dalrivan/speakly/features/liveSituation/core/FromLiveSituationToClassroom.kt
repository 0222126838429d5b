/*
 * Navigation action that LiveSituationFeatureController fires when the view model emits
 * GoToClassroomEvent.
 */
package com.dalrivan.speakly.features.liveSituation.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromLiveSituationToClassroom : NavAction(
    "action.liveSituations.FromLiveSituationToClassroom"
)
