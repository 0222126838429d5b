/*
 * Holds the application context that androidUtils helpers read; assign it before first use.
 */
package com.dalrivan.speakly.libraries.androidUtils

import android.content.Context

lateinit var appContext: Context
