/*
 * Holds one global Context; getAppContext throws if read before assignment.
 */
package com.dalrivan.speakly.libraries.speaklyRepository

import android.content.Context

lateinit var appContext: Context

@JvmName("appContextOf")
fun getAppContext(): Context = appContext
