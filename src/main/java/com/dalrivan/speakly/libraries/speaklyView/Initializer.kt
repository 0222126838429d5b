/*
 * Holds one global Context; assign it before any read, or the lateinit access throws.
 */
package com.dalrivan.speakly.libraries.speaklyView

import android.content.Context

lateinit var appContext: Context

@JvmName("appContextOf")
fun getAppContext(): Context = appContext
