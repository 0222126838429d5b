/*
 * Navigation action that opens the debug feature from outside it.
 */
package com.dalrivan.speakly.features.debug.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object ToDebug : NavAction("action.debug.ToDebug")
