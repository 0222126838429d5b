/*
 * Navigation action fired on back press while the keyboard suggestion screen is on top.
 */
package com.dalrivan.speakly.features.levelTest.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromLevelTestKeyboardSuggestionBack:NavAction("action.levelTest.FromLevelTestKeyboardSuggestionBack")
