/*
 * Declares the explore navigation action, keyed by "action.main.ToExplore".
 */
package com.dalrivan.speakly.navigation

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object ToExplore : NavAction("action.main.ToExplore")
