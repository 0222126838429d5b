/*
 * Navigation action fired to move from the keyboard suggestion screen into the level test.
 */
package com.dalrivan.speakly.features.levelTest.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromLevelTestKeyboardSuggestionToLevelTest:NavAction("action.levelTest.FromLevelTestKeyboardSuggestionToLevelTest")
