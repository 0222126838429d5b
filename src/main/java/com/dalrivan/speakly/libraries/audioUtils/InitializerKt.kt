/*
 * Keeps one global Context, and reading it before assignment throws.
 */
package com.dalrivan.speakly.libraries.audioUtils

import android.content.Context

lateinit var appContext: Context

@JvmName("appContextOf")
fun getAppContext(): Context = appContext
