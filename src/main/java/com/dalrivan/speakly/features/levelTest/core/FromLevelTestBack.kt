/*
 * Navigation action fired when backing out of the level test.
 */
package com.dalrivan.speakly.features.levelTest.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromLevelTestBack:NavAction("action.levelTest.FromLevelTestBack")
