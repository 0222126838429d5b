package com.dalrivan.speakly.core.androidutils.network

import android.content.Context

/**
 * Holds the application context that network code reads system services from.
 */
class NetworkUtils(val context: Context)
