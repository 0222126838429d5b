/*
 * Wraps the platform's main action so buildIntent targets only this app's package.
 */
package com.dalrivan.speakly.libraries.speaklyCore.navigation

import android.content.Intent.ACTION_MAIN

object Launcher : NavAction(ACTION_MAIN)
