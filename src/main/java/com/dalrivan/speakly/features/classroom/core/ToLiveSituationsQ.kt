/*
 * Navigation action with the identifier action.explore.ToLiveSituations and no added members.
 */
package com.dalrivan.speakly.features.classroom.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object ToLiveSituationsQ : NavAction("action.explore.ToLiveSituations")
