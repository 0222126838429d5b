/*
 * Navigation action the controller fires after popping its last fragment.
 */
package com.dalrivan.speakly.features.liveSituation.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromLiveSituationBack : NavAction(
    "action.liveSituations.FromLiveSituationBack"
)
