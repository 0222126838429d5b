/*
 * Declares a singleton navigation action identified by a fixed action string.
 */
package com.dalrivan.speakly.features.results.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object ToMyResults: NavAction("action.myResults.ToMyResults")
