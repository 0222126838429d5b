/*
 * Declares a package-level Context that must be assigned before it is read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.dalrivan.speakly.libraries.debug

import android.content.Context

lateinit var context: Context
