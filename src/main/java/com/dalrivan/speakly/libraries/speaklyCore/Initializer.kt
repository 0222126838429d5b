/*
 * Holds the app-wide Context; reading it before assignment throws
 * UninitializedPropertyAccessException.
 */
package com.dalrivan.speakly.libraries.speaklyCore

import android.content.Context

lateinit var appContext: Context
