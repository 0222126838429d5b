/*
 * Defines the single NavAction object whose action string is action.main.ToMain.
 */
package com.dalrivan.speakly

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object ToMain : NavAction(
  action = "action.main.ToMain",
)
