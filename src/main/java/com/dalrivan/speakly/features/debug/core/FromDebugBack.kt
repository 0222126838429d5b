/*
 * Navigation action that leaves the debug feature when back empties its stack.
 */
package com.dalrivan.speakly.features.debug.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromDebugBack : NavAction("action.debug.FromDebugBack")
