/*
 * Holds the application Context, which must be assigned before its first read.
 */
package com.dalrivan.speakly.libraries.featureFlags

import android.content.Context

lateinit var appContext: Context
