/*
 * Navigation action that opens the purchase popup from the debug feature.
 */
package com.dalrivan.speakly.features.debug.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromDebugToPurchasePopup : NavAction("action.debug.FromDebugToPurchasePopup")
