/*
 * Navigation action fired to move from the warning screen into the level test.
 */
package com.dalrivan.speakly.features.levelTest.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromLevelTestWarningToLevelTest:NavAction("action.levelTest.FromLevelTestWarningToLevelTest")
