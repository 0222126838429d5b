/*
 * Navigation action sent when the user goes back out of My Results.
 */
package com.dalrivan.speakly.features.results.core

import com.dalrivan.speakly.libraries.speaklyCore.navigation.NavAction

object FromMyResultsBack : NavAction("action.myResults.FromMyResultsBack")
