/*
 * Navigation action fired to leave the level test end screen for study.
 */
package com.dalrivan.speakly.features.levelTest.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromLevelTestToStudy:NavAction("action.levelTest.FromLevelTestToStudy")
