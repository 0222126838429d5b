/*
 * Navigation action fired on back press when the flow came from the classroom.
 */
package com.dalrivan.speakly.features.levelTest.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromLevelTestBackFromClassroom:NavAction("action.levelTest.FromLevelTestBackFromClassroom")
