/*
 * Singleton navigation action identified by its string key, carrying no extra intent data.
 */
package com.dalrivan.speakly.features.liveSituation.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromLiveSituationToOtherExercises:NavAction(
    "action.liveSituations.FromLiveSituationToOtherExercises")
