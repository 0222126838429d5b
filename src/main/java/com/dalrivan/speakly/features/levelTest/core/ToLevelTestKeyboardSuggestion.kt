/*
 * Navigation action for the level test keyboard suggestion screen; it adds no members of its own.
 */
package com.dalrivan.speakly.features.levelTest.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object ToLevelTestKeyboardSuggestion : NavAction("action.levelTest.ToLevelTestKeyboardSuggestion")
